/*
 * Scales a bitmap for Glide to the requested width with its aspect ratio kept, whatever the kind.
 * The key built from the kind feeds both the disk cache digest and hashCode, and equals compares
 * class and kind. So the caches treat two transformations of the same class and kind as one.
 */
package ndrive;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A picture transformation for the image loader, cached under its key. Kind 0 (the onboarding
 * backgrounds) scales the picture to the target's width, keeping its aspect ratio.
 */
public class ImageTransformation extends BitmapTransformation {
    public final int kind;

    public ImageTransformation() {
        this(0);
    }

    public ImageTransformation(int kind) {
        this.kind = kind;
    }

    public String getKey() {
        return "ndrive.ImageTransformation." + kind;
    }

    public String getSecondaryKey() {
        return null;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        // A bitmap already at the target width, or with no width, comes back untouched; the zero
        // check also keeps the division below from dividing by zero.
        if (width == outWidth || width == 0) {
            return toTransform;
        }
        // Example: 400x300 to outWidth 800 gives a factor of 2.0 and a height of 600; Math.max
        // keeps a very flat result at least one pixel tall, and outHeight is not read.
        int height = Math.max(1, Math.round(toTransform.getHeight() * (outWidth / (float) width)));
        return Bitmap.createScaledBitmap(toTransform, outWidth, height, true);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Fixed UTF-8 bytes make the digest, and so the disk cache entry, the same whatever the
        // device's default charset.
        messageDigest.update(getKey().getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object obj) {
        // The getClass check keeps a subclass with the same kind from counting as equal.
        return obj instanceof ImageTransformation && obj.getClass() == getClass() && ((ImageTransformation) obj).kind == kind;
    }

    @Override
    public int hashCode() {
        return getKey().hashCode();
    }
}
