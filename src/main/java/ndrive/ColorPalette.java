package ndrive;

import android.util.SparseBooleanArray;

import java.util.List;

/**
 * The colours found in an image (PaletteBuilder): its swatches, the most common one, and the
 * swatch picked for each target.
 */
public final class ColorPalette {
    /** Leaves out near-black, near-white and the skin-like hues next to red. */
    public static final PaletteFilter DEFAULT_FILTER = (rgb, hsl) ->
            hsl[2] > 0.05f && hsl[2] < 0.95f && !(hsl[0] >= 10.0f && hsl[0] <= 37.0f && hsl[1] <= 0.82f);

    public final List<Swatch> swatches;
    public final List<PaletteTarget> targets;
    public final SparseBooleanArray usedColors = new SparseBooleanArray();
    public final SwatchMap selectedSwatches = new SwatchMap();
    public final Swatch dominantSwatch;

    public ColorPalette(List<Swatch> swatches, List<PaletteTarget> targets) {
        this.swatches = swatches;
        this.targets = targets;
        Swatch dominant = null;
        for (Swatch swatch : swatches) {
            if (dominant == null || swatch.population > dominant.population) {
                dominant = swatch;
            }
        }
        this.dominantSwatch = dominant;
    }
}
