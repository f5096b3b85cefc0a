// Stand-in for the Play billing library's client (billing is not served here): it never connects to the
// store, so isReady is false, nothing can be submitted and every request ends in its failure path;
// nothing is ever bought or acknowledged.
package ndrive;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class BillingClientImpl {
    /** Where the client reports its errors (BillingErrors records). */
    public final Object logger;
    /** Whether the connected store accepts acknowledgements: never connected here. */
    public final boolean supportsAcknowledge = false;

    public BillingClientImpl(Object logger) {
        this.logger = logger;
    }

    public final boolean isReady() {
        return false;
    }

    /** Runs a store call with a timeout: there is no store connection, so nothing runs (null). */
    public final Future submit(Callable call, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return null;
    }

    public final Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public final ErrorMessage getTimeoutResult() {
        return ErrorCode.timeout;
    }

    /** Acknowledges a purchase: the store is never reached, so it fails. */
    public final void acknowledge(OutputPrefixType params, PurchaseAction listener) {
        listener.onFailure();
    }
}
