package ndrive;

import java.util.Collection;

/** kind 5: passes a voice list only when it holds a voice. */
public final class VoicePredicate implements Predicate {
    public final int kind;

    public VoicePredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        return !((Collection) value).isEmpty();
    }
}
