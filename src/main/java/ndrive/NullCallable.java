package ndrive;

import java.util.HashMap;
import java.util.concurrent.Callable;

/** Supplies a new, empty HashMap on each call: the starting map a stream's values are collected into. */
public final class NullCallable implements Callable {
    public static final NullCallable INSTANCE = new NullCallable();

    @Override
    public final Object call() {
        return new HashMap();
    }
}
