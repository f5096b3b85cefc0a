package ndrive;

/**
 * Route simulation speeds. The simulation button steps through them in order and wraps, and the
 * ordinal is the demo speed given to the route planner.
 */
public enum SpeedMultiplier {
    SPEED_1(1.0F),
    SPEED_2(2.0F),
    SPEED_4(4.0F),
    SPEED_8(8.0F);

    public final float multiplier;

    SpeedMultiplier(float multiplier) {
        this.multiplier = multiplier;
    }
}
