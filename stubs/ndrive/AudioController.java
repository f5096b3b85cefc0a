// Stand-in for the audio controller an SDK component of the graph builds (ServiceFactory2 kind 3, a
// kind nothing builds): it holds the app's audio manager; nothing calls it.
package ndrive;

public final class AudioController {
    public final AudioManagerHolder audioManagerHolder;

    public AudioController(AudioManagerHolder audioManagerHolder) {
        this.audioManagerHolder = audioManagerHolder;
    }
}
