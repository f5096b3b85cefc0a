package ndrive;

import com.google.common.base.Function;

/** Maps a value to itself. */
public final class IdentityMapper implements Function {
    public static final IdentityMapper INSTANCE = new IdentityMapper();

    @Override
    public Object apply(Object value) {
        return value;
    }
}
