package dialoghelpers;

import android.view.View;

import com.elrino.weatherapero.ui.dialog.SuggestedWidgetDialog;

/**
 * Shared click listener of SuggestedWidgetDialog's buttons: 0 (add) runs the dialog's callback
 * (the widget screen) and closes the dialog, 1 (close) and 2 (later) only close it.
 */
public final class SuggestedWidgetClickListener implements View.OnClickListener {
    public final SuggestedWidgetDialog dialog;
    public final int type;

    public SuggestedWidgetClickListener(SuggestedWidgetDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        if (type == 0) {
            dialog.callback.invoke();
        }
        dialog.dismiss();
    }
}
