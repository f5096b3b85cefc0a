package ndrive;

import java.io.Serializable;

/** A place's backdrop picture: image gives its URL for the requested size. */
public final class Coordinates implements Serializable {
    public final DefaultSizeProvider image;

    public Coordinates(DefaultSizeProvider image) {
        this.image = image;
    }
}
