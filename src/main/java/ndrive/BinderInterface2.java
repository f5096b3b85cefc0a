/*
 * Wraps an IBinder as an IInterface, and asBinder returns that same stored binder.
 */
package ndrive;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderInterface2 implements IInterface {
    public final IBinder binder;

    public BinderInterface2(IBinder iBinder) {
        super();
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
