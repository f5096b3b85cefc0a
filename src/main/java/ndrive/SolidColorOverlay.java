package ndrive;

/**
 * A map overlay of one solid colour (ARGB), laid over the map while a screen shows it: the colour is
 * its value (the map's smoke colour, DispatchTask3 kind 3).
 */
public final class SolidColorOverlay extends Deferred2 {
    public final int color;

    public SolidColorOverlay(int color) {
        super(Integer.valueOf(color));
        this.color = color;
    }
}
