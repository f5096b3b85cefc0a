package ndrive;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Crops a picture to fill its view, centred (Glide's centre crop). mode 1 is the only crop the
 * screens ask for.
 */
public final class CropTransformation extends CenterCrop {
    public final int mode;

    public CropTransformation(int mode) {
        this.mode = mode;
    }
}
