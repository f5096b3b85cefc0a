/*
 * Runnable that forwards run to the target DelayedTask's execute method; kind 0 and every other
 * kind make the same call, so kind does not change what runs.
 */
package ndrive;

public final class DelayedRunner implements Runnable {
    public final int kind;
    public final DelayedTask target;

    public DelayedRunner(DelayedTask target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: this.target.execute(); break;
            default: this.target.execute(); break;
        }
    }
}
