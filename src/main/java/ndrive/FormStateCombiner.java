package ndrive;

import android.text.TextUtils;

/**
 * Combines the fields of the feedback form into whether it can be sent (kind 6, the only kind): a
 * message, and an e-mail address typed in or the stored one the field shows as its hint.
 */
public final class FormStateCombiner implements Mapper {
    public final String defaultEmail;
    public final int kind;

    public FormStateCombiner(String defaultEmail, int kind) {
        this.defaultEmail = defaultEmail;
        this.kind = kind;
    }

    @Override
    public final Object combine(Object email, Object body) {
        boolean hasEmail = !TextUtils.isEmpty((CharSequence) email) || !TextUtils.isEmpty(defaultEmail);
        return Boolean.valueOf(hasEmail && !TextUtils.isEmpty((CharSequence) body));
    }
}
