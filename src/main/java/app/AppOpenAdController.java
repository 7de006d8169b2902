/*
 * Creates an app-open load listener and an app-open show listener on construction, handing each
 * this controller.
 */
package app;

import ads.BaseAdController;
import com.ads.appopenad.admob.listener.AppOpenLoadListener;
import com.ads.appopenad.admob.listener.AppOpenShowListener;

public final class AppOpenAdController extends BaseAdController {
    public AppOpenAdController() {
        new AppOpenLoadListener(this);
        new AppOpenShowListener(this);
    }
}
