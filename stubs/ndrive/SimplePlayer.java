// Stand-in for the media player library's player: used on the main thread only
// (verifyApplicationThread checks it), volume its volume (0 to 1), audioListeners the listeners
// told of a volume change. It has no renderers, so applying the volume (sendVolumeToRenderers)
// leaves it held in volume.
package ndrive;

import java.util.concurrent.CopyOnWriteArraySet;

public final class SimplePlayer {
    public float volume = 1.0f;
    public final CopyOnWriteArraySet<AudioListener> audioListeners = new CopyOnWriteArraySet<>();

    public void verifyApplicationThread() {
        Checks.onMainThread("Player is accessed on the wrong thread");
    }

    public void sendVolumeToRenderers() {
    }
}
