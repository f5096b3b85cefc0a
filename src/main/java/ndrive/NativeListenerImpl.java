package ndrive;

import android.util.SparseIntArray;

/** Keeps the last progress reported for each native download id. */
public final class NativeListenerImpl implements NativeListener {
    public final SparseIntArray progress = new SparseIntArray();

    public void notifyProgress(int id, int state) {
        synchronized (progress) {
            progress.put(id, state);
        }
    }
}
