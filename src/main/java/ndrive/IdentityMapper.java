package ndrive;

import com.google.common.base.Function;

/** Maps a value to itself: a signal future's mapper, and the step that gives its value back unchanged. */
public final class IdentityMapper implements Function, Reducer {
    public static final IdentityMapper INSTANCE = new IdentityMapper();

    private IdentityMapper() {
    }

    @Override
    public final Object apply(Object value) {
        return value;
    }
}
