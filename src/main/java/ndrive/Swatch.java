package ndrive;

import androidx.core.graphics.ColorUtils;

/** A colour of a ColorPalette and how many of the image's pixels have it. */
public final class Swatch {
    public final int rgb;
    public final int population;
    private float[] hsl;

    public Swatch(int rgb, int population) {
        this.rgb = rgb;
        this.population = population;
    }

    /** Hue (0-360), saturation and lightness (0-1), worked out on first use. */
    public final float[] getHsl() {
        if (hsl == null) {
            hsl = new float[3];
            ColorUtils.colorToHSL(rgb, hsl);
        }
        return hsl;
    }
}
