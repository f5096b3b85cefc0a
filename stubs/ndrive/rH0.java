// Stand-in for the media player library's player (named rH0 in the copy): used on the main thread
// only (M1 checks it), u its volume (0 to 1), h the listeners told of a volume change. It has no
// renderers, so applying the volume (I1) leaves it held in u.
package ndrive;

import java.util.concurrent.CopyOnWriteArraySet;

public final class rH0 {
    public float u = 1.0f;
    public final CopyOnWriteArraySet<Ca> h = new CopyOnWriteArraySet<>();

    public void M1() {
        Checks.onMainThread("Player is accessed on the wrong thread");
    }

    public void I1() {
    }
}
