/*
 * Extracts a color palette from a bitmap. generate downsamples the image, quantizes its pixels to
 * at most 16 colors with ColorQuantizer, then picks one swatch per target. The constructor sets
 * six targets, from light vibrant to dark muted, and one default filter. The order of the targets
 * list is the order of selection, because each chosen color is marked in usedColors and later
 * targets skip it.
 */
package ndrive;

import android.graphics.Bitmap;
import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.List;

public final class PaletteBuilder {
    public final Bitmap bitmap;
    public final ArrayList<PaletteTarget> targets = new ArrayList<PaletteTarget>();
    public final int maxColorCount = 16;
    public final int resizeArea = 12544;
    public final int resizeMaxDimension = -1;
    public final ArrayList<PaletteFilter> filters = new ArrayList<PaletteFilter>();

    public PaletteBuilder(Bitmap bitmap) {
        // A recycled bitmap has no pixels to read, so it is refused with IllegalArgumentException.
        if (!bitmap.isRecycled()) {
            this.filters.add(ColorPalette.DEFAULT_FILTER);
            this.bitmap = bitmap;
            this.targets.add(PaletteTarget.LIGHT_VIBRANT);
            this.targets.add(PaletteTarget.VIBRANT);
            this.targets.add(PaletteTarget.DARK_VIBRANT);
            this.targets.add(PaletteTarget.LIGHT_MUTED);
            this.targets.add(PaletteTarget.MUTED);
            this.targets.add(PaletteTarget.DARK_MUTED);
        } else {
            throw new IllegalArgumentException("Bitmap is not valid");
        }
    }

    public final ColorPalette generate() {
        Bitmap source = this.bitmap;
        if (source == null) {
            throw new AssertionError();
        }

        double scaleRatio = -1.0D;
        // resizeArea is positive, so only area-based scaling applies with these field values, and
        // the aspect ratio is kept. Example: 224x224 has area 50176, so the ratio is
        // sqrt(12544/50176) = 0.5, giving 112x112.
        if (this.resizeArea > 0) {
            int area = source.getWidth() * source.getHeight();
            if (area > this.resizeArea) {
                scaleRatio = Math.sqrt((double)this.resizeArea / (double)area);
            }
        } else if (this.resizeMaxDimension > 0) {
            int maxDimension = Math.max(source.getWidth(), source.getHeight());
            if (maxDimension > this.resizeMaxDimension) {
                scaleRatio = (double)this.resizeMaxDimension / (double)maxDimension;
            }
        }

        Bitmap scaled;
        if (scaleRatio <= 0.0D) {
            scaled = source;
        } else {
            // ceil rounds up, so 223 * 0.5 = 111.5 becomes 112 and no side shrinks to zero.
            scaled = Bitmap.createScaledBitmap(source, (int)Math.ceil((double)source.getWidth() * scaleRatio), (int)Math.ceil((double)source.getHeight() * scaleRatio), false);
        }

        int width = scaled.getWidth();
        int height = scaled.getHeight();
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        ArrayList<PaletteFilter> filterList = this.filters;
        PaletteFilter[] filterArray;
        if (filterList.isEmpty()) {
            filterArray = null;
        } else {
            filterArray = filterList.toArray(new PaletteFilter[filterList.size()]);
        }

        ColorQuantizer quantizer = new ColorQuantizer(pixels, this.maxColorCount, filterArray);
        // The pixels are already copied into the array, so a scaled copy can be recycled here,
        // while the caller's bitmap never is.
        if (scaled != source) {
            scaled.recycle();
        }

        ColorPalette palette = new ColorPalette((ArrayList)quantizer.quantizedColors, this.targets);
        int targetCount = this.targets.size();
        SparseBooleanArray usedColors;
        // palette.usedColors is read on every pass and once more on exit, so it is set when it is
        // cleared after the loop.
        for (int i = 0; ; i++) {
            usedColors = palette.usedColors;
            if (i >= targetCount) {
                break;
            }

            PaletteTarget target = this.targets.get(i);

            // Normalize the positive weights so that they sum to one
            float[] weights = target.weights;
            float weightSum = 0.0F;
            for (float weight : weights) {
                if (weight > 0.0F) {
                    weightSum += weight;
                }
            }

            // Weights that are all zero or negative are left as they are. Example: 1, 2, 1 become
            // 0.25, 0.5, 0.25. The target's own array is changed in place.
            if (weightSum != 0.0F) {
                for (int j = 0; j < weights.length; j++) {
                    float weight = weights[j];
                    if (weight > 0.0F) {
                        weights[j] = weight / weightSum;
                    }
                }
            }

            SwatchMap selected = palette.selectedSwatches;
            List swatches = palette.swatches;
            int swatchCount = swatches.size();
            float bestScore = 0.0F;
            Swatch best = null;
            for (int j = 0; j < swatchCount; j++) {
                Swatch swatch = (Swatch)swatches.get(j);
                float[] hsl = swatch.getHsl();
                float saturation = hsl[1];
                float[] saturationTargets = target.saturationTargets;
                // Index 0 and 2 of each targets array are the inclusive bounds, and index 1 is the
                // ideal value used in scoring. Out-of-range or already-used colors are skipped.
                if (saturation >= saturationTargets[0] && saturation <= saturationTargets[2]) {
                    float lightness = hsl[2];
                    float[] lightnessTargets = target.lightnessTargets;
                    if (lightness >= lightnessTargets[0] && lightness <= lightnessTargets[2] && !usedColors.get(swatch.rgb)) {
                        float[] swatchHsl = swatch.getHsl();
                        Swatch dominant = palette.dominantSwatch;
                        int maxPopulation;
                        if (dominant != null) {
                            maxPopulation = dominant.population;
                        } else {
                            maxPopulation = 1;
                        }

                        float[] targetWeights = target.weights;
                        float saturationWeight = targetWeights[0];
                        float saturationScore = saturationWeight > 0.0F ? (1.0F - Math.abs(swatchHsl[1] - saturationTargets[1])) * saturationWeight : 0.0F;
                        float lightnessWeight = targetWeights[1];
                        float lightnessScore = lightnessWeight > 0.0F ? (1.0F - Math.abs(swatchHsl[2] - lightnessTargets[1])) * lightnessWeight : 0.0F;
                        float populationWeight = targetWeights[2];
                        // Example: saturation 0.8 against an ideal of 0.9 with weight 0.25 gives
                        // 0.225. A population of 50 against a dominant 100 with weight 0.25 adds
                        // 0.125.
                        float score = saturationScore + lightnessScore + (populationWeight > 0.0F ? (float)swatch.population / maxPopulation * populationWeight : 0.0F);
                        // Strictly greater, so on a tie the earlier swatch is kept.
                        if (best == null || score > bestScore) {
                            bestScore = score;
                            best = swatch;
                        }
                    }
                }
            }

            if (best != null) {
                usedColors.append(best.rgb, true);
            }

            // A target with no eligible swatch is still stored, mapped to null.
            selected.put(target, best);
        }

        usedColors.clear();
        return palette;
    }
}
