package ndrive;

import java.io.Serializable;

/** A place's picture: source is what the image loader loads (an ImageSource). */
public final class ImageInfo implements Serializable {
    public final Object source;

    public ImageInfo(Object source) {
        this.source = source;
    }
}
