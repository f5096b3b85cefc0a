package ndrive;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.sysator.ui.common.views.SearchEditText;

/** The search key of a search field's keyboard closes the keyboard; the text stays as typed. */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final SearchEditText editText;

    public EditorActionListener(SearchEditText editText) {
        this.editText = editText;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        editText.getIm().hideSoftInputFromWindow(editText.getWindowToken(), 0);
        return true;
    }
}
