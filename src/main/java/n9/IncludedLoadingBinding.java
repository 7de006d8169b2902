package n9;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the loading placeholder included in the home screen's card area: only its root.
 */
public final class IncludedLoadingBinding implements ViewBinding {
    public final LinearLayout root;

    public IncludedLoadingBinding(LinearLayout root, int kind) {
        this.root = root;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
