package ndrive;

/** Whether a route may use ferries, as sent to its itinerary with "Set". */
public final class AvoidFerriesState extends SettingState {
    public final boolean allowed;

    public AvoidFerriesState(boolean allowed) {
        this.allowed = allowed;
    }

    @Override
    public final String toString() {
        return "AvoidFerriesState(value=" + this.allowed + ")";
    }

    @Override
    public final int hashCode() {
        return this.allowed ? 1231 : 1237;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof AvoidFerriesState && (((AvoidFerriesState) other).allowed == this.allowed));
    }
}
