// Stand-in for an outside UI library's dropdown filter watcher; does nothing on edits.
package ndrive;

import android.text.Editable;
import android.text.TextWatcher;

public class FilterTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
    }
}
