package ndrive;

/**
 * A map overlay of one solid colour (ARGB), laid over the map while a screen shows it.
 */
public final class SolidColorOverlay {
    public final int color;

    public SolidColorOverlay(int color) {
        this.color = color;
    }
}
