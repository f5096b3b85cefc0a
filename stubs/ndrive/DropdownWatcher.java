// Stand-in for an outside UI library's dropdown watcher: the dropdown it follows; does nothing on edits.
package ndrive;

import android.text.Editable;
import android.text.TextWatcher;

public class DropdownWatcher implements TextWatcher {
    public Object dropdown;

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
