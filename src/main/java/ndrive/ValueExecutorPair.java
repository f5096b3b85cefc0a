/*
 * Immutable pairing of a value with an Executor.
 */
package ndrive;

import java.util.concurrent.Executor;

public final class ValueExecutorPair {
    public final Object value;
    public final Executor executor;

    public ValueExecutorPair(Object value, Executor executor) {
        this.value = value;
        this.executor = executor;
    }
}
