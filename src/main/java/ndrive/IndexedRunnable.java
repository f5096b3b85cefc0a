package ndrive;

import android.content.Context;

/**
 * A task run on an executor, picked by kind. Kind 23: the ads settings manager initialises itself
 * for the context (the settings manager's second executor, DispatchTask5 kind 7).
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public IndexedRunnable(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Only kind 23 is built.
        ((AdsSettingManager) target).initializeNow((Context) argument);
    }
}
