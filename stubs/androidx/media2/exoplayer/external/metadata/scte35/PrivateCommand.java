// Stand-in for the media session library's bundled player (not served by Maven Central): SCTE-35 private command; only the Parcel constructor its creator calls.
package androidx.media2.exoplayer.external.metadata.scte35;

import android.os.Parcel;

public class PrivateCommand {
    public PrivateCommand(Parcel in) {
    }
}
