/*
 * Abstract binder stub base that passes a null argument upward.
 */
package ndrive;

public abstract class BaseStub extends BinderStub implements RemoteBinderInterface {
    public static final int VERSION = 0;

    protected BaseStub() {
        super(null);
    }
}
