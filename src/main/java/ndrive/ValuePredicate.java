package ndrive;

import android.text.TextUtils;

/** Stateless predicates of the boot's streams, picked by kind. */
public final class ValuePredicate implements Predicate {
    public final int kind;

    public ValuePredicate(int kind) {
        this.kind = kind;
    }

    /** Kind 23: the voice matched to the device's language passes; "" (no match) does not. */
    @Override
    public final boolean test(Object value) {
        return !TextUtils.isEmpty((CharSequence) value);
    }
}
