/*
 * Runs a search at once when the keyboard's search or done key is pressed, hiding the keyboard
 * first.
 */
package location.search;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.elrino.weatherapero.ui.searchlocation.SearchLocationFragment;

import app.databinding.SearchLocationBinding;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchLocationFragment fragment;

    public SearchEditorActionListener(SearchLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        SearchLocationFragment fragment = this.fragment;
        // 3 = IME search action, 6 = IME done action
        if (actionId != 3 && actionId != 6) {
            // Returning false leaves every other action to the editor's default handling.
            return false;
        }
        EditText edtSearchLocation = ((SearchLocationBinding) fragment.getBinding()).edtSearchLocation;
        fragment.hideKeyboard(edtSearchLocation);
        // The text is read when the key is pressed; this path passes true, whereas the delayed
        // typing path in SearchTimerTask passes false.
        fragment.searchCity(((SearchLocationBinding) fragment.getBinding()).edtSearchLocation.getText().toString(), true);
        // Returning true marks the action as consumed.
        return true;
    }
}
