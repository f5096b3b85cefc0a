package ndrive;

import com.google.android.gms.internal.ads.zzbue;

/** Starts a signal request once; later calls get the same future. */
public interface SignalRequestHandler {
    PendingFuture startOnce(zzbue request);
}
