/*
 * All the work happens in the constructor, and its result is quantizedColors. Each pixel is
 * rewritten in the caller's array as a 15-bit colour and counted in histogram, and the distinct
 * colours that are kept are gathered in ascending order into colors. Boxes are index ranges over
 * colors. Splitting a box sorts its range in place, so the ranges of all boxes stay disjoint and
 * together cover the array.
 */
package ndrive;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.PriorityQueue;

/**
 * Reduces an image's pixels to at most maxColors swatches by median cut: colours are cut to 5 bits
 * a channel, the filters drop colours, and the box of colours with the largest volume is split at
 * its population's median along its longest side until there are enough boxes. Each box gives the
 * population-weighted average of its colours.
 */
public final class ColorQuantizer {
    public final List<Swatch> quantizedColors;
    private final int[] colors;
    /**
     * One counter per 15-bit colour: 32 values per channel, 32768 in all.
     */
    private final int[] histogram = new int[1 << 15];
    private final PaletteFilter[] filters;
    private final float[] tempHsl = new float[3];

    public ColorQuantizer(int[] pixels, int maxColors, PaletteFilter[] filters) {
        this.filters = filters;
        for (int i = 0; i < pixels.length; i++) {
            int color = quantize(pixels[i]);
            pixels[i] = color;
            histogram[color]++;
        }
        int distinct = 0;
        for (int color = 0; color < histogram.length; color++) {
            // Filters see the colour scaled back to 8 bits; a refused colour's count is zeroed, so
            // nothing later counts it or places it.
            if (histogram[color] > 0 && isIgnored(toRgb888(color))) {
                histogram[color] = 0;
            }
            if (histogram[color] > 0) {
                distinct++;
            }
        }
        colors = new int[distinct];
        int index = 0;
        for (int color = 0; color < histogram.length; color++) {
            if (histogram[color] > 0) {
                colors[index++] = color;
            }
        }
        ArrayList<Swatch> result = new ArrayList<>();
        // Few enough colours: each becomes its own swatch with its pixel count, with no averaging.
        if (distinct <= maxColors) {
            for (int color : colors) {
                result.add(new Swatch(toRgb888(color), histogram[color]));
            }
        } else {
            // The comparator puts the largest volume first, so poll always takes the box most
            // worth splitting.
            PriorityQueue<Box> boxes = new PriorityQueue<>(maxColors, (a, b) -> b.volume() - a.volume());
            boxes.offer(new Box(0, colors.length - 1));
            while (boxes.size() < maxColors) {
                Box box = boxes.poll();
                // A single-colour box can't be split, and since it had the largest volume every
                // box left holds one colour too; the loop then ends with fewer than maxColors
                // boxes.
                if (box == null || box.upper <= box.lower) {
                    if (box != null) {
                        boxes.offer(box);
                    }
                    break;
                }
                // split shrinks box to its lower part before it is offered again, so the queue
                // orders it by its new volume.
                boxes.offer(box.split());
                boxes.offer(box);
            }
            for (Box box : boxes) {
                Swatch swatch = box.averageColor();
                // An average of allowed colours can still land on a filtered colour, so each
                // swatch is checked again.
                if (!isIgnored(swatch.rgb)) {
                    result.add(swatch);
                }
            }
        }
        quantizedColors = result;
    }

    private boolean isIgnored(int rgb) {
        if (filters != null) {
            ColorUtils.colorToHSL(rgb, tempHsl);
            for (PaletteFilter filter : filters) {
                if (!filter.isAllowed(rgb, tempHsl)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Keeps the top 5 bits of each channel: red 207 and red 200 both become 25, which toRgb888
     * turns back into 200.
     */
    private static int quantize(int argb) {
        return ((Color.red(argb) >> 3) << 10) | ((Color.green(argb) >> 3) << 5) | (Color.blue(argb) >> 3);
    }

    private static int red(int color) {
        return (color >> 10) & 31;
    }

    private static int green(int color) {
        return (color >> 5) & 31;
    }

    private static int blue(int color) {
        return color & 31;
    }

    private static int toRgb888(int color) {
        return toRgb888(red(color), green(color), blue(color));
    }

    private static int toRgb888(int r, int g, int b) {
        return Color.rgb(r << 3, g << 3, b << 3);
    }

    /** Puts the given channel (0 red, 1 green, 2 blue) in the top bits, so sorting orders by it; applied twice it restores the colours. */
    private void swapChannel(int channel, int lower, int upper) {
        for (int i = lower; i <= upper; i++) {
            int c = colors[i];
            if (channel == 1) {
                colors[i] = (green(c) << 10) | (red(c) << 5) | blue(c);
            } else if (channel == 2) {
                colors[i] = (blue(c) << 10) | (green(c) << 5) | red(c);
            }
        }
    }

    /** The colours colors[lower..upper] and the box around them. */
    private final class Box {
        final int lower;
        int upper;
        int population;
        int minRed, maxRed, minGreen, maxGreen, minBlue, maxBlue;

        Box(int lower, int upper) {
            this.lower = lower;
            this.upper = upper;
            fit();
        }

        int volume() {
            return (maxRed - minRed + 1) * (maxGreen - minGreen + 1) * (maxBlue - minBlue + 1);
        }

        void fit() {
            minRed = minGreen = minBlue = Integer.MAX_VALUE;
            maxRed = maxGreen = maxBlue = Integer.MIN_VALUE;
            population = 0;
            for (int i = lower; i <= upper; i++) {
                int c = colors[i];
                population += histogram[c];
                minRed = Math.min(minRed, red(c));
                maxRed = Math.max(maxRed, red(c));
                minGreen = Math.min(minGreen, green(c));
                maxGreen = Math.max(maxGreen, green(c));
                minBlue = Math.min(minBlue, blue(c));
                maxBlue = Math.max(maxBlue, blue(c));
            }
        }

        /** Keeps the colours up to the median split point and returns a box of the rest. */
        Box split() {
            int redLength = maxRed - minRed;
            int greenLength = maxGreen - minGreen;
            int blueLength = maxBlue - minBlue;
            // Splits along the widest channel; on ties red wins over green, and green over blue.
            int channel = redLength >= greenLength && redLength >= blueLength ? 0 : greenLength >= redLength && greenLength >= blueLength ? 1 : 2;
            swapChannel(channel, lower, upper);
            // Sorting the swapped values orders the range by the chosen channel first, then by the
            // others.
            Arrays.sort(colors, lower, upper + 1);
            swapChannel(channel, lower, upper);
            int splitPoint = lower;
            int count = 0;
            for (int i = lower; i <= upper; i++) {
                count += histogram[colors[i]];
                // With counts 3, 4 and 3 (population 10), the running total first reaches 5 at the
                // second colour, so the first two colours stay and the third moves out.
                if (count >= population / 2) {
                    // Capping at upper - 1 leaves at least one colour in the new box.
                    splitPoint = Math.min(upper - 1, i);
                    break;
                }
            }
            Box rest = new Box(splitPoint + 1, upper);
            // This box keeps the lower part and refits its bounds and population to it.
            upper = splitPoint;
            fit();
            return rest;
        }

        Swatch averageColor() {
            long redSum = 0;
            long greenSum = 0;
            long blueSum = 0;
            int total = 0;
            for (int i = lower; i <= upper; i++) {
                int c = colors[i];
                int count = histogram[c];
                total += count;
                redSum += (long) count * red(c);
                greenSum += (long) count * green(c);
                blueSum += (long) count * blue(c);
            }
            // The averages are still 5-bit channel values; they are rounded, then scaled back to 8
            // bits.
            return new Swatch(toRgb888(Math.round(redSum / (float) total), Math.round(greenSum / (float) total), Math.round(blueSum / (float) total)), total);
        }
    }
}
