/*
 * Exposes the public binder field through asBinder as a RemoteCallback.
 */
package ndrive;

import android.os.IBinder;

public final class BinderWrapper implements RemoteCallback {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
