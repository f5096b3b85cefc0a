// Stand-in for the image library's drawable resource (named AT in the copy): the drawable as it
// was decoded.
package ndrive;

import android.graphics.drawable.Drawable;

public final class AT implements uy0 {
    public final Drawable drawable;
    public final int kind;

    public AT(Drawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return drawable;
    }
}
