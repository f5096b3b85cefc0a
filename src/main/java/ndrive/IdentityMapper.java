package ndrive;

import com.google.common.base.Function;

/**
 * Maps a value to itself: a signal future's mapper, and the step that gives its value back unchanged
 * (IdentityFunction, under the name the purchase flow and signal copies use).
 */
public final class IdentityMapper extends IdentityFunction implements Function {
    public static final IdentityMapper INSTANCE = new IdentityMapper();

    private IdentityMapper() {
    }
}
