/*
 * Base class for a data binding whose layout holds a single ComposeView, kept as a final field; it
 * observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeViewBinding extends ViewDataBinding {

    public final ComposeView composeView;

    public ComposeViewBinding(Object o, View root, ComposeView composeView) {
        super(o, root, 0);
        this.composeView = composeView;
    }

}
