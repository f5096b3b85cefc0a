/*
 * One-argument function object that casts its argument to BroadcastReceiver and returns Unit. The
 * variant picks a branch, but each branch only null-checks the owner.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.content.BroadcastReceiver;

public final class ReceiverCallback extends Lambda implements Invoker {
    public final int variant;
    public final ReceiverOwner owner;

    public ReceiverCallback(ReceiverOwner owner, int i) {
        super(1);
        this.variant = i;
        this.owner = owner;
    }

    /**
     * Both variants return Unit.INSTANCE. A non-BroadcastReceiver argument fails the cast.
     */
    @Override // ndrive.Invoker
    public final Object invoke(Object obj) {
        int i = this.variant;
        BroadcastReceiver broadcastReceiver = (BroadcastReceiver) obj;
        if (i != 0) {
            // getClass() here throws only if owner is null.
            this.owner.getClass();
            return Unit.INSTANCE;
        }
        this.owner.getClass();
        return Unit.INSTANCE;
    }
}
