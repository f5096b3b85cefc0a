package ndrive;

/**
 * A packed ARGB colour in an engine message, written #RRGGBBAA.
 */
public final class ColorValue {
    public final int color;

    public ColorValue(int color) {
        this.color = color;
    }
}
