/*
 * Contract exposing volume, playback flags, input and output observables and a queue, plus a
 * LocationMode listener setter.
 */
package ndrive;

public interface PlaybackController {
    LocationFix getQueue();

    Observable3 getOutput();

    int getVolume();

    Observable3 getInput();

    void setListener(LocationMode locationMode);

    boolean isPlaying();

    boolean isMuted();

    boolean isReady();
}
