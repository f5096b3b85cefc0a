package ndrive;

import com.batch.android.FailReason;

/** A load that failed, with its message; a load that never finished counts as a network failure. */
public final class LoadError {
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }

    public final FailReason toResult() {
        return FailReason.NETWORK_ERROR;
    }
}
