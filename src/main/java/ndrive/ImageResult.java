package ndrive;

import android.graphics.Bitmap;

/** An image request's result: the bitmap once it is decoded (BitmapResultMapper sets it). */
public final class ImageResult {
    public Bitmap bitmap;
}
