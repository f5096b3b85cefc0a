package ndrive;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/** Watches the text of one field; run hands it a change of the whole text. */
public class TextChangeWatcher implements TextWatcher {
    public final TextView textView;
    public final Acceptor onChanged;

    public TextChangeWatcher(TextView textView, Acceptor onChanged) {
        this.textView = textView;
        this.onChanged = onChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.onChanged.accept(s.toString());
    }
}
