/*
 * Holds one toll-avoidance flag as a SettingState, exposed under the property name avoid_tolls
 * with the flag as its value; equality and hashing depend on the flag alone.
 */
package ndrive;

/** Whether a route's map layer avoids tolls, as sent to it with "Set". */
public final class AvoidTollsState extends SettingState {
    public final boolean avoid;

    public AvoidTollsState(boolean avoid) {
        this.avoid = avoid;
    }

    @Override
    public final String propertyName() {
        return "avoid_tolls";
    }

    @Override
    public final boolean propertyValue() {
        return this.avoid;
    }

    @Override
    public final String toString() {
        return "AvoidTollsState(value=" + this.avoid + ")";
    }

    @Override
    public final int hashCode() {
        // Gives the same values as Boolean.hashCode(avoid), so it agrees with equals.
        return this.avoid ? 1231 : 1237;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof AvoidTollsState && (((AvoidTollsState) other).avoid == this.avoid));
    }
}
