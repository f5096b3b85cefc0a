// Stand-in for the Google Play services object wrapper handed across the ads binder.
package ndrive;

import android.os.Binder;
import android.os.IBinder;

public final class WrappedObject extends Binder implements AdRequestInfo {
    public final Object wrapped;

    public WrappedObject(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
