package ndrive;

/**
 * Two shared routing states (route being cleared, no route); any mode other than 0 prints as EMPTY.
 */
public final class ClearState extends RoutingState {
    public static final ClearState CLEARING = new ClearState(0);
    public static final ClearState EMPTY = new ClearState(1);
    public final int mode;

    public ClearState(int mode) {
        this.mode = mode;
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return "CLEARING";

            default:
                return "EMPTY";
        }
    }
}
