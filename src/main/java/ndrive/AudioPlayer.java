package ndrive;

/** Plays the app's warning sounds; AudioPlayerImpl is the one the app uses. */
public interface AudioPlayer {
}
