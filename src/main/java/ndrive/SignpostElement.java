package ndrive;

import android.graphics.Bitmap;

/** One element of a signpost; icon is null when it has none. */
public final class SignpostElement {
    public final Bitmap icon;

    public SignpostElement(Bitmap icon) {
        this.icon = icon;
    }
}
