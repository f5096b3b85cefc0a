package ndrive;

/** Outcome of a request: status 0 is success (other codes tell the failure) and its payload. */
public final class StatusResult {
    public final int status;
    public final Object payload;

    public StatusResult(int status, Object payload) {
        this.status = status;
        this.payload = payload;
    }

    public boolean isSuccessful() {
        return status == 0;
    }
}
