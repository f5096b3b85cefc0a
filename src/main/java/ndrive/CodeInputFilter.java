package ndrive;

import android.text.InputFilter;
import android.text.Spanned;

import com.sysator.automotive.ui.authentication.AutomotiveEnterCodeFragment;

/**
 * Keeps what can be part of a typed activation code: letters, digits, spaces and dashes (the
 * separators are stripped again on submit). Any other character is dropped as it is entered.
 */
public final class CodeInputFilter implements InputFilter {
    public CodeInputFilter(AutomotiveEnterCodeFragment fragment) {
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder(end - start);
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetterOrDigit(c) || c == ' ' || c == '-') {
                kept.append(c);
            }
        }
        // null keeps the input as it is.
        return kept.length() == end - start ? null : kept;
    }
}
