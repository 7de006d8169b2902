package app.home;

import app.ads3.AdCallback;
import com.elrino.weatherapero.ui.home.HomeFragment;

/**
 * Home's native ad listener: once an ad shows, its call-to-action opens the paywall. Kind 1 is the
 * top slot, 0 the bottom one.
 */
public final class AdLoadListener extends AdCallback {
    private final HomeFragment fragment;
    private final int kind;

    public AdLoadListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onAdImpression() {
        if (kind == 1) {
            fragment.setupTopAdClick();
        } else {
            fragment.setupBottomAdClick();
        }
    }
}
