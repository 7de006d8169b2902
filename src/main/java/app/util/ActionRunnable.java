/*
 * Ad callback that runs a stored action when the ad is closed. Every type value, including any
 * outside 0 to 3, invokes the action exactly once, so type does not change the outcome.
 */
package app.util;

import app.ads3.AdCallback;
import kotlin.jvm.functions.Function0;

public final class ActionRunnable extends AdCallback {

  public ActionRunnable(Function0 function0, int i) {
    super();
    this.type = i;
    this.action = function0;
  }

  public final Function0 action;

  public final int type;

  @Override
  public final void onAdClosed() {
    int i = this.type;
    Function0 function0 = this.action;
    switch (i) {
      case 0:
        function0.invoke();
        return;
      case 1:
        function0.invoke();
        return;
      case 2:
        function0.invoke();
        return;
      case 3:
        function0.invoke();
        return;
      default:
        function0.invoke();
        return;
    }
  }
}
