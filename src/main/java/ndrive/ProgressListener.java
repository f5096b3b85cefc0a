package ndrive;

/** Told how far an animation has gone, from 0 (start) to 1 (end). */
public interface ProgressListener {
    void onProgress(float percent);
}
