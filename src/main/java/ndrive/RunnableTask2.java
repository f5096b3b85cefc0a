/*
 * Runnable that calls target.execute() when run. kind is stored, but both switch branches make the
 * same call.
 */
package ndrive;

public final class RunnableTask2 implements Runnable {
    public final int kind;
    public final Task target;

    public RunnableTask2(Task target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                target.execute();
                return;
            default:
                target.execute();
                return;
        }
    }
}
