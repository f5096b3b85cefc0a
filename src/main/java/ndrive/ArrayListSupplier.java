/*
 * Single-instance factory that returns a new empty ArrayList on every call or apply; apply ignores
 * its argument.
 */
package ndrive;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public enum ArrayListSupplier implements Callable, Reducer {
    INSTANCE;

    @Override
    public final Object apply(Object obj) {
        return new ArrayList();
    }

    @Override
    public final Object call() {
        return new ArrayList();
    }
}
