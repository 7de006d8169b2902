package app.util;

import app.ads3.AdCallback;
import app.ads4.AdLoadedResult;

public final class EventLoggerAssigner extends AdCallback {

  public EventLoggerAssigner(int i) {
    super();
    this.type = i;
  }

  public final int type;

  @Override
  public final void onInterstitialLoaded(AdLoadedResult showedAd) {
    // Stores the loaded interstitial in one of five static slots picked by type; any type outside
    // 0 to 3 uses the last slot.
    switch (this.type) {
      case 0:
        com.facebook.appevents.c.b = showedAd;
        return;
      case 1:
        com.facebook.appevents.c.a = showedAd;
        return;
      case 2:
        com.facebook.appevents.c.d_3 = showedAd;
        return;
      case 3:
        com.facebook.appevents.c.c_3 = showedAd;
        return;
      default:
        com.facebook.appevents.c.e_3 = showedAd;
        return;
    }
  }
}
