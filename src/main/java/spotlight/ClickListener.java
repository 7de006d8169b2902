package spotlight;

import android.view.View;

import com.elrino.weatherapero.utils.tooltip.ToolTipManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A tap on a tooltip's content: the spotlight closes and the action runs. Kind 0 is the 48-hour
 * tooltip, 1 the 16-day one.
 */
public final class ClickListener implements View.OnClickListener {
    public final Function0<Unit> action;
    public final SpotlightManager manager;
    public final int kind;

    public ClickListener(Function0<Unit> action, SpotlightManager manager, int kind) {
        this.action = action;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        manager.dismiss();
        // The tooltip is no longer showing (Home's widget popup waits for that).
        ToolTipManager.isShowing = false;
        action.invoke();
    }
}
