/*
 * Maps a bitmap to a blurred copy through Glide, taking the bitmap pool from the context's Glide
 * instance and handing the work to a BlurTransform.
 */
package ndrive;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/** A screenshot -> the same picture blurred, as the blurred backdrops are (2 dp, a quarter size). */
public final class BitmapContextMapper implements Reducer {
    public final Context context;

    public BitmapContextMapper(Context context) {
        this.context = context;
    }

    @Override
    public final Object apply(Object value) {
        Bitmap bitmap = (Bitmap) value;
        BitmapPool pool = Glide.get(this.context).getBitmapPool();
        // Sampling 4 shrinks a 1080x1920 screenshot to 270x480 first, and the radius counts pixels
        // of that smaller image.
        BlurTransform blur = new BlurTransform(DisplayUtils.dpToPx(2.0f, this.context), 4);
        // The bitmap is wrapped as a pooled resource for Glide's transform; the output size passed
        // goes unused by BlurTransform.
        Resource blurred = blur.transform(this.context, BitmapResource.obtain(bitmap, pool), bitmap.getWidth(), bitmap.getHeight());
        return blurred.get();
    }
}
