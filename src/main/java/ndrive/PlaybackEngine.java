package ndrive;

/**
 * The media player whose tracks TrackCallback hears about (the engine passed to
 * onTrackDeselected). The playback tasks that drive it (SetSpeedTask, TrackSelectionTask,
 * SurfaceFrameTask...) are still out of the build.
 */
public class PlaybackEngine {
    // Where the player stands, in milliseconds, and its volume; the media layer that moves them
    // (MediaPlayerWrapper) is still out, so they stay at 0 and full volume.
    public long duration;
    public long position;
    public float volume = 1.0f;

    public long getDuration() {
        return duration;
    }

    public long getCurrentPosition() {
        return position;
    }

    /** Sets the player's volume, 0 to 1. */
    public void D(float volume) {
        this.volume = volume;
    }
}
