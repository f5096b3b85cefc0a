// Stand-in for the media session library's bundled player (not served by Maven Central): MP4 mdta metadata entry; only the Parcel constructor its creator calls.
package androidx.media2.exoplayer.external.extractor.mp4;

import android.os.Parcel;

public class MdtaMetadataEntry {
    public MdtaMetadataEntry(Parcel in) {
    }
}
