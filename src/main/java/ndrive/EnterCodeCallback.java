package ndrive;

import com.sysator.automotive.ui.authentication.AutomotiveEnterCodeFragment;

/**
 * The activation code screen's two steps on its text stream. kind 0 maps the typed text to
 * whether it holds a code (any letter or digit, the characters the submit keeps); kind 1 enables
 * the submit button for true and disables it for false.
 */
public final class EnterCodeCallback implements Reducer, Acceptor {
    public final AutomotiveEnterCodeFragment fragment;
    public final int kind;

    public EnterCodeCallback(AutomotiveEnterCodeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        String text = String.valueOf((CharSequence) value);
        return !fragment.invalidCharPattern.pattern.matcher(text).replaceAll("").isEmpty();
    }

    @Override
    public final void accept(Object value) {
        fragment.enterCodeButton.setEnabled((Boolean) value);
    }
}
