// Stand-in for the player-side timed track list a PlayerTrackSource forwards to.
package ndrive;

public interface PlayerTrackProvider extends TrackProvider {
}
