package ndrive;

/**
 * Turns the alert's numbers into the texts the alert view shows, in the user's units. Kind 0: the
 * distance to the alert (metres); kind 1: the alert's speed restriction (m/s). No value gives "".
 */
public final class StartupEffectMapper implements Reducer {
    public final RxStartupFragment presenter;
    public final int kind;

    public StartupEffectMapper(RxStartupFragment presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        if (value == null) {
            return "";
        }
        DistanceFormatter formatter = this.presenter.viewState;
        switch (kind) {
            case 0:
                return formatter.formatDistance((Number) value, Boolean.TRUE);
            default:
                return formatter.formatLabel(formatter.formatSpeed((Number) value));
        }
    }
}
