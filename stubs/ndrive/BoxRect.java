// Stand-in for a rectangle the copied libraries sort: its edges; rectangles sort top to bottom,
// left to right, larger first.
package ndrive;

public class BoxRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public BoxRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
