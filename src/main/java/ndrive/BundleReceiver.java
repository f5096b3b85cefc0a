/*
 * Receives a single Bundle over a Binder call and hands it to a thread that waits for it.
 * onTransact reads the Bundle from the parcel and passes it to deliverBundle, which stores it and
 * wakes awaitBundle. castBundleValue then pulls the value stored under key "r" and checks its
 * type.
 */
package ndrive;

import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleReceiver extends BinderBase implements BundleCallback {

    public final AtomicReference bundleRef = new AtomicReference();

    public boolean received;

    public BundleReceiver() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    /**
     * Returns null when the bundle or its "r" entry is missing. A value of the wrong type is
     * logged under the "AM" tag and the ClassCastException is rethrown.
     */
    public static Object castBundleValue(Bundle bundle, Class cls) {
        if (bundle == null) {
            return null;
        }
        Object obj = bundle.get("r");
        if (obj == null) {
            return null;
        }
        try {
            return cls.cast(obj);
        } catch (ClassCastException e) {
            String expectedName = cls.getCanonicalName();
            String receivedName = obj.getClass().getCanonicalName();
            StringBuilder sb = new StringBuilder("Unexpected object type. Expected, Received: ");
            sb.append(expectedName);
            sb.append(", ");
            sb.append(receivedName);
            String message = sb.toString();
            Log.w("AM", message, e);
            throw e;
        }
    }

    /**
     * Waits at most once, and only if nothing has arrived yet. After a timeout it returns whatever
     * the reference holds, which may be null, and an interruption returns null.
     */
    public final Bundle awaitBundle(long timeoutMillis) {
        Bundle bundle;
        synchronized (this.bundleRef) {
            if (!this.received) {
                try {
                    this.bundleRef.wait(timeoutMillis);
                } catch (InterruptedException e) {
                    return null;
                }
            }
            bundle = (Bundle) this.bundleRef.get();
        }
        return bundle;
    }

    @Override
    public final void deliverBundle(Bundle bundle) {
        synchronized (this.bundleRef) {
            try {
                this.bundleRef.set(bundle);
                this.received = true;
            } finally {
                // notify runs in finally, so a thread blocked in awaitBundle is woken even if
                // storing the bundle throws.
                this.bundleRef.notify();
            }
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Only transaction code 1 is handled. Any other code returns false, so Binder treats the
        // call as unrecognized.
        if (code != 1) {
            return false;
        }
        Bundle bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
        // Checks that the parcel holds nothing after the Bundle before delivery.
        ParcelHelper.enforceNoDataAvail(data);
        deliverBundle(bundle);
        reply.writeNoException();
        return true;
    }
}
