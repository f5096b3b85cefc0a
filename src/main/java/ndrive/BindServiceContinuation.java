package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The saved state of StubSdkStorage.bindServiceSuspend while it waits for the service. */
public final class BindServiceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public RemoteServiceConnection connection;
    public final StubSdkStorage storage;

    public BindServiceContinuation(StubSdkStorage storage, Continuation completion) {
        super(completion);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells bindServiceSuspend that this is a resumption; the arguments are only
        // read on the first call.
        this.label |= Integer.MIN_VALUE;
        return this.storage.bindServiceSuspend(null, null, null, this);
    }
}
