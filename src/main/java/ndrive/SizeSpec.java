package ndrive;

import kotlin.jvm.functions.Function2;

/**
 * An image to load at a size: its cache id, and the function giving the image's URL for a
 * width and a height.
 */
public final class SizeSpec {
    public final String id;
    public final Function2 urlForSize;

    public SizeSpec(String id, Function2 urlForSize) {
        this.id = id;
        this.urlForSize = urlForSize;
    }
}
