package ndrive;

/**
 * The media player whose tracks TrackCallback hears about (the engine passed to
 * onTrackDeselected). The playback tasks that drive it (SetSpeedTask, TrackSelectionTask,
 * SurfaceFrameTask...) are still out of the build.
 */
public class PlaybackEngine {
}
