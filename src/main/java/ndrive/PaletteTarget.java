package ndrive;

/**
 * What a ColorPalette looks for: the allowed saturation and lightness (min, ideal, max) and the
 * weights of saturation, lightness and population in a swatch's score.
 */
public final class PaletteTarget {
    public static final PaletteTarget LIGHT_VIBRANT = new PaletteTarget(0.35f, 1.0f, 1.0f, 0.55f, 0.74f, 1.0f);
    public static final PaletteTarget VIBRANT = new PaletteTarget(0.35f, 1.0f, 1.0f, 0.3f, 0.5f, 0.7f);
    public static final PaletteTarget DARK_VIBRANT = new PaletteTarget(0.35f, 1.0f, 1.0f, 0.0f, 0.26f, 0.45f);
    public static final PaletteTarget LIGHT_MUTED = new PaletteTarget(0.0f, 0.3f, 0.4f, 0.55f, 0.74f, 1.0f);
    public static final PaletteTarget MUTED = new PaletteTarget(0.0f, 0.3f, 0.4f, 0.3f, 0.5f, 0.7f);
    public static final PaletteTarget DARK_MUTED = new PaletteTarget(0.0f, 0.3f, 0.4f, 0.0f, 0.26f, 0.45f);

    public final float[] saturationTargets;
    public final float[] lightnessTargets;
    public final float[] weights = {0.24f, 0.52f, 0.24f};

    private PaletteTarget(float minSaturation, float saturation, float maxSaturation, float minLightness, float lightness, float maxLightness) {
        this.saturationTargets = new float[]{minSaturation, saturation, maxSaturation};
        this.lightnessTargets = new float[]{minLightness, lightness, maxLightness};
    }
}
