/*
 * Acts as both the success and the failure listener of a Play services task, depending on the
 * object it is built with.
 */
package location.search;

import android.view.View;

import com.elrino.weatherapero.ui.searchlocation.SearchLocationFragment;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.databinding.SearchLocationBinding;
import kotlin.jvm.functions.Function1;

public final class TaskResultListener implements OnSuccessListener, OnFailureListener {
    // A Function1 when used as success listener, the fragment when used as failure listener.
    public final Object callback;

    public TaskResultListener(Object callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        Function1 callback = (Function1) this.callback;
        // The task result goes to the function unchanged, and its return value is dropped.
        callback.invoke(result);
    }

    @Override
    public final void onFailure(Exception e) {
        SearchLocationFragment fragment = (SearchLocationFragment) this.callback;
        View cvMyLocation = ((SearchLocationBinding) fragment.getBinding()).cvMyLocation;
        // 0 is View.VISIBLE, so on failure the my-location card is shown.
        cvMyLocation.setVisibility(0);
    }
}
