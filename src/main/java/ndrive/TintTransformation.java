/*
 * Draws the source through a SRC_IN colour filter into a pooled bitmap of the same size. The disk
 * cache key, equals and hashCode all come from the class name plus color, so Glide treats two
 * instances with one colour as the same transformation.
 */
package ndrive;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Paints an image's shape in one colour (its alpha kept), as a Glide transformation. */
public final class TintTransformation extends BitmapTransformation {
    /**
     * Part of the cache identity, so any change to how it is used must keep the key, equals and
     * hashCode in step.
     */
    public final int color;

    public TintTransformation(int color) {
        this.color = color;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Sized from the source rather than outWidth/outHeight, so nothing is scaled here;
        // ARGB_8888 keeps the alpha that SRC_IN reads.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // SRC_IN keeps each source pixel's alpha and replaces its colour with color, so
        // transparent pixels stay transparent and opaque ones take the tint.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        new Canvas(result).drawBitmap(toTransform, 0, 0, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Same string as hashCode; color -65536 gives "ndrive.TintTransformation-65536", so each
        // colour gets its own cache entry.
        messageDigest.update(("ndrive.TintTransformation" + color).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TintTransformation && ((TintTransformation) other).color == color;
    }

    @Override
    public int hashCode() {
        return ("ndrive.TintTransformation" + color).hashCode();
    }
}
