// Stand-in for the media session library's bundled player (not served by Maven Central): FLAC picture frame; only the Parcel constructor its creator calls.
package androidx.media2.exoplayer.external.metadata.flac;

import android.os.Parcel;

public class PictureFrame {
    public PictureFrame(Parcel in) {
    }
}
