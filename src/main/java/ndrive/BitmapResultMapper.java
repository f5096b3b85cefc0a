/*
 * Attaches a mapped Bitmap to the ImageResult given at construction and returns that same object,
 * so each mode 0 call overwrites its bitmap field.
 */
package ndrive;

import android.graphics.Bitmap;

public final class BitmapResultMapper implements Converter {
    public final int mode;
    public final ImageResult target;

    public BitmapResultMapper(ImageResult image, int mode) {
        this.mode = mode;
        this.target = image;
    }

    @Override
    public final Object map(Object obj) {
        switch (this.mode) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                ImageResult result = this.target;
                result.bitmap = bitmap;
                return result;
            default:
                // Any other mode ignores the input and returns the target unchanged.
                return this.target;
        }
    }
}
