package ndrive;

/** A row showing one drawable (imageRes), tinted with tint when set. */
public final class ImageRow {
    public final int imageRes;
    public final Integer tint;

    public ImageRow(int imageRes, Integer tint) {
        this.imageRes = imageRes;
        this.tint = tint;
    }
}
