package ndrive;

/**
 * Outcome of the boot's background map resource load: kind 2 takes the loaded resources, kind 3
 * the failure, which is reported as non-fatal since boot goes on without them.
 */
public final class BootCallback implements Acceptor {
    public final BootContext context;
    public final int kind;

    public BootCallback(BootContext context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        if (this.kind == 3) {
            this.context.errorReporter.reportError((Throwable) obj, false);
        } else {
            AppLog.shared.debug("Map resources loaded:", obj);
        }
    }
}
