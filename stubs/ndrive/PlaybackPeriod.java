// Stand-in for the media player library's media period (the app's copy in ndrive): what a media source creates for one period id.
package ndrive;

public interface PlaybackPeriod {
}
