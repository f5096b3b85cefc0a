/*
 * A task that ends an AdWebViewBridge when run: kinds 0, 1 and 2 call destroy, and every other
 * kind calls release instead.
 */
package ndrive;

public final class CleanupRunnable implements Runnable {
    public final int kind;
    public final AdWebViewBridge target;

    public CleanupRunnable(final AdWebViewBridge target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: this.target.destroy(); break;
            case 1: this.target.destroy(); break;
            case 2: this.target.destroy(); break;
            default: this.target.release(); break;
        }
    }
}
