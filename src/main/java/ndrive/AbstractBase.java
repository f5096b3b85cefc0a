/*
 * Binder stub base for the remote interface, built with a null super argument and a zero default
 * index.
 */
package ndrive;

public abstract class AbstractBase extends BinderStub implements RemoteInterface {
    public static final int DEFAULT_INDEX;

    static {
        int base = 0x0;
        DEFAULT_INDEX = base;
    }

    protected AbstractBase() {
        super(null);
    }
}
