package ndrive;

/**
 * Outcome of a background start step. On the engine boot (target a BootContext): kind 2 takes the
 * loaded map resources, kind 3 the failure, reported as non-fatal since boot goes on without them.
 * On the update check's boot (kind 0, target the UpdateChecker): the outcome is logged.
 */
public final class BootCallback implements Acceptor {
    public final Object target;
    public final int kind;

    public BootCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof Throwable) {
                    AppLog.shared.error("Boot before update check failed", (Throwable) obj);
                } else {
                    AppLog.shared.debug("Boot before update check:", obj);
                }
                return;
            case 3:
                ((BootContext) this.target).errorReporter.reportError((Throwable) obj, false);
                return;
            default:
                AppLog.shared.debug("Map resources loaded:", obj);
        }
    }
}
