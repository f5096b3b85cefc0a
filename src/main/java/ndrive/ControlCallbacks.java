/*
 * Callbacks a media control surface uses to toggle its controls and drive playback.
 */
package ndrive;

public interface ControlCallbacks {

    void hideControls();
    void showControls();

    void onPlay();

    void onPause();

    void seekTo(int progress);

    void onStop();
}
