package ndrive;

/** One intermediate point of a line, in screen coordinates. */
public final class Intermediates2 {
    public final float x;
    public final float y;

    public Intermediates2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
