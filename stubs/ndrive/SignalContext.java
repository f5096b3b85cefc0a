// Stand-in for Google Play services' object wrapper (Play services are not on this machine): an
// object handed across a service interface as a binder; unwrap gives back what this process wrapped.
package ndrive;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class SignalContext extends Binder implements AdRequestInfo {
    public final Object wrapped;

    public SignalContext(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static Object unwrap(Object wrapper) {
        return wrapper instanceof SignalContext ? ((SignalContext) wrapper).wrapped : null;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
