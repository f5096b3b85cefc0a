/*
 * Runs one of two actions on a ScheduledTarget, chosen by the type code: 0 calls refresh(false),
 * and every other value calls complete.
 */
package ndrive;

public final class RunnableTask implements Runnable {
    public final ScheduledTarget target;
    public final int type;

    public RunnableTask(ScheduledTarget target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                target.refresh(false);
                return;
            default:
                target.complete();
                return;
        }
    }
}
