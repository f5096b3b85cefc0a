package ndrive;

import java.util.concurrent.Callable;

/** The failed answer of a request (kind 1: no purchase holds the product). */
public final class FailureSupplier implements Callable {
    public final int kind;
    public final RequestOrigin origin;

    public FailureSupplier(int kind, RequestOrigin origin) {
        this.kind = kind;
        this.origin = origin;
    }

    @Override
    public Object call() {
        throw new IllegalStateException("request failed, kind " + this.kind);
    }
}
