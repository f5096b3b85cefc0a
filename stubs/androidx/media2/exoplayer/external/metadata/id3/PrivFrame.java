// Stand-in for the media session library's bundled player (not served by Maven Central): ID3 PRIV frame; only the Parcel constructor its creator calls.
package androidx.media2.exoplayer.external.metadata.id3;

import android.os.Parcel;

public class PrivFrame {
    public PrivFrame(Parcel in) {
    }
}
