package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Hears a data refresher's states (kind 1: each state of a refresh); nothing more is done with them here. */
public final class RefreshCallback extends Lambda implements Invoker {
    public final DataRefresher refresher;
    public final int kind;

    public RefreshCallback(DataRefresher refresher, int kind) {
        super(1);
        this.refresher = refresher;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        return Unit.INSTANCE;
    }
}
