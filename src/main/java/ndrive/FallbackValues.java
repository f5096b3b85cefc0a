package ndrive;

import java.util.Collections;
import java.util.List;

/** What a failed lookup gives instead of its result. */
public final class FallbackValues {
    /** The empty result: no items. */
    public static final List EMPTY = Collections.emptyList();

    private FallbackValues() {
    }
}
