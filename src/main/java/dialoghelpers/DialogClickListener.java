package dialoghelpers;

import android.view.View;

import com.elrino.weatherapero.ui.dialog.AddWidgetStatusDialog;

/**
 * Shared click listener of AddWidgetStatusDialog's buttons: 0 closes the dialog, 1 runs the
 * dialog's callback (the how-to-use tutorial) and closes it.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final AddWidgetStatusDialog dialog;
    public final int type;

    public DialogClickListener(AddWidgetStatusDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        if (type == 1) {
            dialog.callback.invoke();
        }
        dialog.dismiss();
    }
}
