package ndrive;

/**
 * Told how far an animation has gone, from 0 (start) to 1 (end); a loader's listener is told its
 * load progress instead (LoadProgressReceiver).
 */
public interface ProgressListener {
    default void onProgress(float percent) {
    }

    default void onLoadProgress(int progress) {
    }
}
