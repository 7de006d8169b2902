package request

/** What a native slot is asked to do (app.ads.nativeload: Stopped, Paused, Ready). */
abstract class AdRequest
