package ndrive;

/**
 * Filters on engine reports. Kind 16: a status line (the end of a call) that no call waited for and
 * that is not kErrNone: the engine reporting it failed, after which the activity closes.
 */
public final class CommonPredicates implements Predicate {
    public final int kind;

    public CommonPredicates(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        switch (kind) {
            case 16:
            default:
                ConfigParser report = (ConfigParser) value;
                return report.isSequence && !report.checkErrorNone();
        }
    }
}
