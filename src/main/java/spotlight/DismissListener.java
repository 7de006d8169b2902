package spotlight;

import android.content.DialogInterface;

import com.elrino.weatherapero.utils.tooltip.ToolTipManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the tooltip's action when the spotlight dialog closes. Kind 0 is the 48-hour tooltip, 1 the
 * 16-day one.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Function0<Unit> action;
    public final int kind;

    public DismissListener(Function0<Unit> action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The tooltip is no longer showing (Home's widget popup waits for that).
        ToolTipManager.isShowing = false;
        action.invoke();
    }
}
