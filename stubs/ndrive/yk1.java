// Stand-in for Play services' parcel helpers under their obfuscated name in the copy (yk1): c
// writes a parcelable as ParcelHelper does.
package ndrive;

import android.os.Parcel;
import android.os.Parcelable;

public final class yk1 {
    private yk1() {
    }

    public static void c(Parcel parcel, Parcelable value) {
        ParcelHelper.writeParcelable(parcel, value);
    }
}
