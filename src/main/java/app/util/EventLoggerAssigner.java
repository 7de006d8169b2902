/*
 * Ad callback that stores a loaded interstitial in one of the shared InterstitialSlots fields,
 * chosen by type: 0 slot16Days, 1 slot48Hours, 2 slotUv, 3 slotWidget, and any other value
 * slotSearch. A later load for the same type overwrites that slot.
 */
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
    switch (this.type) {
      case 0:
        app.ads3.InterstitialSlots.slot16Days = showedAd;
        return;
      case 1:
        app.ads3.InterstitialSlots.slot48Hours = showedAd;
        return;
      case 2:
        app.ads3.InterstitialSlots.slotUv = showedAd;
        return;
      case 3:
        app.ads3.InterstitialSlots.slotWidget = showedAd;
        return;
      default:
        app.ads3.InterstitialSlots.slotSearch = showedAd;
        return;
    }
  }
}
