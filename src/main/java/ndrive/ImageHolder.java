package ndrive;

import android.graphics.Bitmap;

/** An image by id, label, file path and size, with its loaded bitmap (LambdaDispatcher kind 1 swaps it). */
public final class ImageHolder {
    public final String id;
    public final String label;
    public final String path;
    public final long size;
    public final Bitmap bitmap;

    public ImageHolder(String id, String label, String path, long size, Bitmap bitmap) {
        this.id = id;
        this.label = label;
        this.path = path;
        this.size = size;
        this.bitmap = bitmap;
    }
}
