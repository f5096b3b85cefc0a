package ndrive;

import kotlin.Lazy;

/** Holds the string mapper, made on first use. */
public final class StringMapperHolder {
    public final Lazy lazyMapper;

    public StringMapperHolder(Lazy lazyMapper) {
        this.lazyMapper = lazyMapper;
    }
}
