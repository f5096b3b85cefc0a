// Stand-in for the media library's source of a duration (MediaItemList).
package ndrive;

public interface MediaSource {
    long getDurationUs();
}
