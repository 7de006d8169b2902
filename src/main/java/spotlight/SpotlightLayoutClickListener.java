package spotlight;

import android.os.Handler;
import android.view.View;

/**
 * A tap anywhere on the spotlight layout (ClickDispatcher's mode 0): a cancelable step moves the
 * manager on, and the current config's click listener gets the tap.
 */
public final class SpotlightLayoutClickListener implements View.OnClickListener {
    public final SpotlightManager manager;

    public SpotlightLayoutClickListener(SpotlightManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onClick(View view) {
        SpotlightManager spotlightManager = manager;
        SpotlightConfig spotlightConfig = spotlightManager.currentStep;
        if (spotlightConfig != null && spotlightConfig.cancelable) {
            // The task is posted instead of run here, so it runs after this click returns, after
            // the step's click listener below. It hands the manager's handler the same message
            // as its step timer.
            new Handler().postDelayed(() -> spotlightManager.handler.sendEmptyMessage(1), 0L);
        }
        SpotlightConfig spotlightConfig2 = spotlightManager.currentStep;
        if (spotlightConfig2 != null && spotlightConfig2.clickListener != null) {
            spotlightConfig2.clickListener.onClick(view);
        }
    }
}
