/*
 * Mutable holder that returns whatever is stored in its public binder field as its binder.
 */
package ndrive;

import android.os.IBinder;

public final class BinderHolder implements BinderOwner {

    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
