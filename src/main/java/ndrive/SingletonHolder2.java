/*
 * Exposes one shared holder and a shared EmptyHolder3, and each holder's cache reference starts
 * out null.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicReference;

public final class SingletonHolder2 {

    public static final SingletonHolder2 INSTANCE = new SingletonHolder2();
    public static final EmptyHolder3 NOOP = new EmptyHolder3();
    public final AtomicReference cache = new AtomicReference();
}
