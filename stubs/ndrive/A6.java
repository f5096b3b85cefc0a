// Stand-in for the image library's simple resource (named A6 in the copy): a file or a bitmap as
// it was decoded.
package ndrive;

public final class A6 implements uy0 {
    public final Object value;
    public final int kind;

    public A6(java.io.File file) {
        this.value = file;
        this.kind = 0;
    }

    public A6(android.graphics.Bitmap bitmap, int kind) {
        this.value = bitmap;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return value;
    }
}
