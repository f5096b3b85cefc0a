package ndrive;

import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

/** Bundle helpers of the media code. */
public final class BundleHelper {
    private BundleHelper() {
    }

    /** The extras, unparcelled with the media classes' loader so their parcelables resolve. */
    public static Bundle prepare(Bundle extras) {
        return MediaSessionCompat.unparcelWithClassLoader(extras);
    }
}
