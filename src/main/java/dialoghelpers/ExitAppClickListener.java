package dialoghelpers;

import android.view.View;

import com.elrino.weatherapero.ui.dialog.ExitAppDialog;

/**
 * Shared click listener of ExitAppDialog's five buttons: 0 (exit) and 3 (ok) close the dialog and
 * run its onDismiss callback, which leaves the app; 1 (cancel), 2 (rate) and 4 (more) only close
 * the dialog.
 */
public final class ExitAppClickListener implements View.OnClickListener {
    public final ExitAppDialog dialog;
    public final int type;

    public ExitAppClickListener(ExitAppDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        if (type == 0 || type == 3) {
            dialog.onDismiss.invoke();
        }
    }
}
