/*
 * A Glide bitmap transformation: transform shrinks the image, runs blur twice as a separable box
 * blur and copies the result into a pooled ARGB_8888 bitmap; cache key, equals and hashCode all
 * derive from radius and sampling, so equal settings share cached output.
 */
package ndrive;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Blurs an image for a backdrop: it is scaled down by sampling, then box-blurred with the given
 * radius (in pixels of the scaled image), across rows and then columns.
 */
public final class BlurTransform extends BitmapTransformation {
    public final int radius;
    public final int sampling;

    public BlurTransform(int radius, int sampling) {
        // Both are at least 1: sampling divides the size, and radius 1 still averages three
        // pixels.
        this.radius = Math.max(1, radius);
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division with a floor of 1: a 10x3 image at sampling 4 becomes 2x1, never 0
        // wide.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap scaled = Bitmap.createScaledBitmap(toTransform, width, height, true);
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        // First pass treats each row as a line (step 1, lines width apart) into buffer; second
        // treats each column as a line (step width) back into pixels, which then holds the result.
        blur(pixels, buffer, width, height, 1, width);
        blur(buffer, pixels, height, width, width, 1);
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        // createScaledBitmap may return the input itself when the size is unchanged, so only a new
        // copy is recycled.
        if (scaled != toTransform) {
            scaled.recycle();
        }
        return result;
    }

    /** Averages each pixel with its neighbours within radius along one direction (step). */
    private void blur(int[] in, int[] out, int length, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // The window is clipped at the edges: with radius 1, position 0 averages two
                // pixels and inner ones three.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = in[base + k * step];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    count++;
                }
                out[base + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("ndrive.BlurTransform" + radius + "." + sampling).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlurTransform && ((BlurTransform) other).radius == radius && ((BlurTransform) other).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ("ndrive.BlurTransform" + radius + "." + sampling).hashCode();
    }
}
