/*
 * Declares the six views of a feedback screen that callers use: the input box, the back button,
 * two lists, and the submit and upload labels. A concrete subclass locates these views and passes
 * them up through the constructor. The base class observes no fields.
 */
package databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FeedbackBinding extends ViewDataBinding {
    /**
     * Not read anywhere in this class.
     */
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final EditText edtFeedback;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final RecyclerView rvMedia;
    @NonNull
    public final RecyclerView rvOptions;
    @NonNull
    public final TextView txtSubmit;
    @NonNull
    public final TextView txtUpload;

    public FeedbackBinding(Object _bindingComponent, View _root,
        EditText edtFeedback2, ImageView imgBack2, RecyclerView rvMedia2,
        RecyclerView rvOptions2, TextView txtSubmit2, TextView txtUpload2) {
        // Passes 0 as the observed-field count, so onFieldChange is never given a field to handle.
        super(_bindingComponent, _root, 0);
        this.edtFeedback = edtFeedback2;
        this.imgBack = imgBack2;
        this.rvMedia = rvMedia2;
        this.rvOptions = rvOptions2;
        this.txtSubmit = txtSubmit2;
        this.txtUpload = txtUpload2;
    }
}
