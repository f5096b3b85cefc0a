// Stand-in for Google Play services' safe-parcel writer of GetServiceRequest: writes the request's fields.
package ndrive;

import android.os.Parcel;
import com.google.android.gms.common.internal.GetServiceRequest;

public final class ParcelableWriter {
    private ParcelableWriter() {
    }

    public static void write(GetServiceRequest request, Parcel dest, int flags) {
        request.writeToParcel(dest, flags);
    }
}
