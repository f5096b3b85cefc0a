package ndrive;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class MultiTypeDecoder implements yy0 {
    public final int type;

    @Override
    public final boolean canHandle(Object obj, vo0 options) {
        Object value;
        switch (this.type) {
            case 0:
                value = (File) obj;
                return true;
            case 1:
                value = (Bitmap) obj;
                return true;
            default:
                value = (Drawable) obj;
                return true;
        }
    }

    @Override
    public final uy0 decodeResource(Object obj, int width, int height, vo0 options) {
        uy0 result;
        switch (this.type) {
            case 0:
                result = new A6((File) obj);
                break;
            case 1:
                result = new A6((Bitmap) obj, 3);
                break;
            default:
                Drawable drawable = (Drawable) obj;
                result = drawable != null ? new AT(drawable, 1) : null;
                break;
        }
        return result;
    }

    public MultiTypeDecoder(int type) {
        this.type = type;
    }
}
