// Stand-in for the ad SDK's signal collection task (Google Mobile Ads internals): a future the
// signal request waits on. Its client connects to no service here, so the signals never arrive
// and the future stays pending.
package ndrive;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import com.google.android.gms.internal.ads.zzbue;

public final class SignalTask extends ForwardingListenableFuture.SimpleForwardingListenableFuture implements PendingFuture {
    /** The connection to the signal service: none here. */
    public interface Client {
        void connect();
    }

    public final Object lock = new Object();
    /** 1 new, 2 started; other states refuse to start. */
    public int state = 1;
    public boolean started;
    public zzbue request;
    public final Client client = () -> { };
    public final PendingFuture future = this;

    public SignalTask() {
        super(SettableFuture.create());
    }
}
