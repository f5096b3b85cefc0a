// Stand-in for the media player library's media source caller (the app's copy in ndrive): told each new timeline of a source.
package ndrive;

public interface SourceCaller {
    void onSourceInfoRefreshed(MediaSource2 source, Timeline timeline);
}
