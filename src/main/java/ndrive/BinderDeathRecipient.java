package ndrive;

import android.os.IBinder;

/** Linked to a remote binder; when its process dies the action runs (kind 0: the only one). */
public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    private final Runnable action;
    private final int kind;

    public BinderDeathRecipient(Runnable action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void binderDied() {
        action.run();
    }
}
