package ndrive;

import android.content.ServiceConnection;

/**
 * What runs when a bound remote process dies; the kind picks the branch.
 * 1: the connection drops its binder, just as on a disconnect.
 */
public final class DeathRecipientHelper implements Runnable {
    private final Object target;
    private final int kind;

    public DeathRecipientHelper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((ServiceConnection) target).onServiceDisconnected(null);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
