/*
 * Value object for a fixed tilt level. equals uses Float.compare, so NaN equals NaN and 0.0
 * differs from -0.0, which matches hashCode's floatToIntBits.
 */
package ndrive;

public final class StaticTilt extends TiltMode {
    public final float tiltLevel;

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof StaticTilt)) {
                return false;
            }

            StaticTilt that = (StaticTilt)other;
            if(Float.compare(this.tiltLevel, that.tiltLevel) != 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.tiltLevel);
    }

    @Override
    public final String toString() {
        return "Static(tiltLevel=" + this.tiltLevel + ")";
    }

    public StaticTilt(float tiltLevel) {
        super();
        this.tiltLevel = tiltLevel;
    }
}
