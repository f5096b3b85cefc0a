package ndrive;

import android.content.Context;

/**
 * A task run on an executor, picked by kind. Kind 23: the ads settings manager initialises itself
 * for the context (the settings manager's second executor, DispatchTask5 kind 7). Kinds 15 and 16
 * are DelaySubscriber's delayed value and its error (the error also releases the worker).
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

    public IndexedRunnable(int kind, Object target, Object argument, boolean unused) {
        this(target, kind, argument);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 15:
                ((DelaySubscriber) target).downstream.onNext(argument);
                return;
            case 16: {
                DelaySubscriber subscriber = (DelaySubscriber) target;
                try {
                    subscriber.downstream.onError((Throwable) argument);
                } finally {
                    subscriber.scheduler.dispose();
                }
                return;
            }
            default:
                ((AdsSettingManager) target).initializeNow((Context) argument);
        }
    }
}
