// Stand-in for the media session library's bundled player (not served by Maven Central): decoded metadata; only the Parcel constructor its creator calls.
package androidx.media2.exoplayer.external.metadata;

import android.os.Parcel;

public class Metadata {
    public Metadata(Parcel in) {
    }
}
