// Stand-in for the Google Mobile Ads native ad image a network adapter makes (no ad loads here): its
// address or its drawable, when the ad gives one.
package ndrive;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class AdImage extends NativeImage implements AdIcon {
    public final int scale;
    public Uri uri;
    public Drawable drawable;

    public AdImage(int scale) {
        this.scale = scale;
    }
}
