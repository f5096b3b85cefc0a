/*
 * Glide ResourceDecoder that wraps an already decoded value in a Resource without transforming it.
 * type selects File (0), Bitmap (1) or Drawable (any other value).
 */
package ndrive;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

public final class MultiTypeDecoder implements ResourceDecoder {
    public final int type;

    @Override
    public final boolean handles(Object obj, Options options) {
        Object value;
        // Accepts every input: a value of the wrong class fails the cast with ClassCastException
        // instead of returning false.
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
    public final Resource decode(Object obj, int width, int height, Options options) {
        Resource result;
        switch (this.type) {
            case 0:
                // width, height and options are ignored; the input is wrapped as is.
                result = new SimpleResource((File) obj);
                break;
            case 1:
                result = new SimpleResource((Bitmap) obj);
                break;
            default:
                Drawable drawable = (Drawable) obj;
                // A null drawable yields a null resource instead of a wrapper.
                result = drawable != null ? new UnownedDrawableResource(drawable) : null;
                break;
        }
        return result;
    }

    public MultiTypeDecoder(int type) {
        this.type = type;
    }
}
