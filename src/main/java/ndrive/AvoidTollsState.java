package ndrive;

/** Whether a route may use tolls, as sent to its itinerary with "Set". */
public final class AvoidTollsState extends SettingState {
    public final boolean allowed;

    public AvoidTollsState(boolean allowed) {
        this.allowed = allowed;
    }

    @Override
    public final String toString() {
        return "AvoidTollsState(value=" + this.allowed + ")";
    }

    @Override
    public final int hashCode() {
        return this.allowed ? 1231 : 1237;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof AvoidTollsState && (((AvoidTollsState) other).allowed == this.allowed));
    }
}
