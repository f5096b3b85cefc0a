package ndrive;

/** Tells whether a colour (its RGB and its HSL) may take part in a ColorPalette. */
public interface PaletteFilter {
    boolean isAllowed(int rgb, float[] hsl);
}
