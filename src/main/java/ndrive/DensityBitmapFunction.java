/*
 * Decodes an ImageBytes payload into a Bitmap through a BitmapDecoder and tags it with a source
 * density. When a ConfigRegistry flag is on, it first reads only the image size and picks a
 * power-of-two downsampling factor that keeps the decoded pixel count at or under a configured
 * limit.
 */
package ndrive;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class DensityBitmapFunction implements NO1 {
    public final BitmapDecoder decoder;
    public final double density;
    public final boolean highQuality;

    public DensityBitmapFunction(BitmapDecoder bitmapDecoder, double d, boolean z) {
        this.decoder = bitmapDecoder;
        this.density = d;
        this.highQuality = z;
    }

    @Override
    public final Object apply(Object obj) {
        ImageBytes imageBytes = (ImageBytes) obj;
        BitmapDecoder bitmapDecoder = this.decoder;
        bitmapDecoder.getClass();
        byte[] bytes = imageBytes.data;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 160 is Android's baseline dpi, so a density of 2.0 gives an inDensity of 320.
        options.inDensity = (int) (this.density * 160.0d);
        // Without highQuality, RGB_565 stores two bytes per pixel and has no alpha; otherwise the
        // default config is kept.
        if (!this.highQuality) {
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        ConfigRegistry configRegistry = ConfigRegistry.INSTANCE;
        if (((Boolean) configRegistry.values.get(Flags.boundsFirstFlag)).booleanValue()) {
            options.inJustDecodeBounds = true;
            bitmapDecoder.decode(bytes, options);
            // Reset so that the final decode returns pixels rather than only bounds.
            options.inJustDecodeBounds = false;
            int i = options.outWidth * options.outHeight;
            // A zero or negative pixel product skips sampling and leaves inSampleSize at its
            // default.
            if (i > 0) {
                // Example: 4000x3000 is 12,000,000 pixels. With a limit of 1,000,000, (i-1)/limit
                // is 11, which has 28 leading zeros, so (33-28)/2 = 2 and inSampleSize = 4. That
                // cuts the pixel count by 16 to 750,000. A count at or under the limit gives 1.
                int intValue = ((Integer) configRegistry.values.get(Flags.sampleSizeFlag)).intValue();
                // Power-of-two sample size from the pixel count over the configured limit
                options.inSampleSize = 1 << ((33 - Integer.numberOfLeadingZeros((i - 1) / intValue)) / 2);
            }
        }
        return bitmapDecoder.decode(bytes, options);
    }
}
