/*
 * Abstract RemoteContract base whose constructor passes null to the BinderStub superclass.
 */
package ndrive;

public abstract class AbstractBaseHolder extends BinderStub implements RemoteContract
{
    public static final int defaultMode = 0;

    protected AbstractBaseHolder () {
        super(null);
    }
}
