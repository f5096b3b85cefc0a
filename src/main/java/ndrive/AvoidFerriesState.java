/*
 * Holds one ferry-avoidance flag as a SettingState, exposed under the property name avoid_ferries
 * with the flag as its value; equality and hashing depend on the flag alone.
 */
package ndrive;

/** Whether a route's map layer avoids ferries, as sent to it with "Set". */
public final class AvoidFerriesState extends SettingState {
    public final boolean avoid;

    public AvoidFerriesState(boolean avoid) {
        this.avoid = avoid;
    }

    @Override
    public final String propertyName() {
        return "avoid_ferries";
    }

    @Override
    public final boolean propertyValue() {
        return this.avoid;
    }

    @Override
    public final String toString() {
        return "AvoidFerriesState(value=" + this.avoid + ")";
    }

    @Override
    public final int hashCode() {
        // Gives the same values as Boolean.hashCode(avoid), so it agrees with equals.
        return this.avoid ? 1231 : 1237;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof AvoidFerriesState && (((AvoidFerriesState) other).avoid == this.avoid));
    }
}
