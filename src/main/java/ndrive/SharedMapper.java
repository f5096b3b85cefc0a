package ndrive;

/**
 * The waiting-for-GPS steps of the navigation screen; kind picks which. 28: the location state to
 * whether location is on but no fix came yet; 29: (waiting, fullscreen) to whether the
 * waiting-for-GPS view shows.
 */
public final class SharedMapper implements Reducer {
    public final int kind;

    public SharedMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 28:
                return Boolean.valueOf(value == LocationState.WaitingForLocation);
            case 29: {
                Pair2 pair = (Pair2) value;
                return Boolean.valueOf((Boolean) pair.first && !(Boolean) pair.second);
            }
            default:
                throw new IllegalArgumentException("No shared mapping " + this.kind);
        }
    }
}
