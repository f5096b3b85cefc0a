package ndrive;

import android.graphics.Bitmap;

/**
 * The two steps of loading a shield image into one ShieldImage: kind 0 keeps the loaded bitmap, any
 * other kind takes the load's error; both give the ShieldImage, so a card waits for the shield only
 * until its load ends.
 */
public final class ShieldUpdater implements Reducer {
    public final ShieldImage image;
    public final int kind;

    public ShieldUpdater(ShieldImage image, int kind) {
        this.image = image;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        if (kind == 0) {
            image.bitmap = (Bitmap) value;
        }
        return image;
    }
}
