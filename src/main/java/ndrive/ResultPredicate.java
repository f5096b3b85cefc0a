package ndrive;

/**
 * The last step of a few result streams. Kinds 1 and 3 (restoring purchases from the car map, the
 * car route summary) take the stream's error: it is reported and the screen stays as it is.
 * Kinds 0, 13, 14 and 20 look at a search's results on their way to the screen and leave them as
 * they are.
 */
public final class ResultPredicate implements Acceptor {
    public final int kind;

    public ResultPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 1:
            case 3:
                LogConfig.reportError((Throwable) value);
                break;
            default:
                break;
        }
    }
}
