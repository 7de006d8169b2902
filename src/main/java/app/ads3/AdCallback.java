/*
 * Abstract base of empty event hooks for ad loading, showing, reward and dismissal; callers
 * subclass it and override only what they need, and AdManager below reports an unready ad through
 * onAdClosed.
 */
package app.ads3;

import app.ads4.AdLoadedResult;
import app.ads4.NativeWrapper;

public abstract class AdCallback {
  public void onAdLoaded() {
  }

  /**
   * The overload without an error and the one taking AdNetworkError are separate hooks, and
   * neither calls the other.
   */
  public void onAdFailedToLoad() {
  }

  public void onAdFailedToLoad(AdNetworkError error) {
  }

  public void onAdImpression() {
  }

  public void onNextAction() {
  }

  public void onInterstitialShow() {
  }

  public void onAdFailedToShow(AdNetworkError error) {
  }

  public void onAdShowFailed(AdNetworkError error) {
  }

  public void onAdShown() {
  }

  public void onAdClicked() {
  }

  public void onInterstitialLoaded(AdLoadedResult result) {
  }

  public void onAdDismissed() {
  }

  public void onNativeLoaded(NativeWrapper nativeAd) {
  }

  public void onAdClosed() {
  }

  public void onRewardLoaded(Object rewardItem) {
  }
}
