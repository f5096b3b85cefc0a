/*
 * Two playback states: started and paused.
 */
package ndrive;

public enum PlaybackState3 {
    STARTED,
    PAUSED;

    PlaybackState3() {
    }
}
