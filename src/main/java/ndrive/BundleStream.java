package ndrive;

import android.os.Bundle;
import android.os.Parcel;

/** Measures a saved-state bundle when subscribed: its size in bytes once parcelled. */
public final class BundleStream {
    public final Bundle bundle;

    public BundleStream(Bundle bundle) {
        this.bundle = bundle;
    }

    /** One value: the measured size, handed through the callback. */
    public final Stream andThen(Reducer callback) {
        return Stream.fromCallable(this::measure).map(callback);
    }

    public final Integer measure() {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(bundle);
            return parcel.dataSize();
        } finally {
            parcel.recycle();
        }
    }
}
