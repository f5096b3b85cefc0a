// Stand-in for the media library's MP4 track description a TrackSampleInfo reads: its format.
package ndrive;

public class TrackInfo {
    public final IdSource format;

    public TrackInfo(IdSource format) {
        this.format = format;
    }
}
