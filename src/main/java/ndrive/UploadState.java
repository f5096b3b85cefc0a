package ndrive;

/** The period the client metrics cover: from the last metrics upload to now (ms). */
public final class UploadState {
    public final long startMs;
    public final long endMs;

    public UploadState(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
