package ndrive;

import java.util.concurrent.Callable;

/** Kind 4: runs a support request's login (see ZendeskLoginTask) as a callable. */
public final class CallableAdapter implements Callable {
    public final Object target;
    public final int kind;

    public CallableAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object call() throws Exception {
        return ((ZendeskLoginTask) target).login();
    }
}
