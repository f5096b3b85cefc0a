package ndrive;

import androidx.collection.ArrayMap;

/** The swatch a ColorPalette picked for each of its targets (null where none qualified). */
public final class SwatchMap extends ArrayMap<PaletteTarget, Swatch> {
}
