package ndrive;

import android.graphics.Bitmap;

/** A loaded road shield: the id it was asked for and its image. */
public final class RouteShieldInfo {
    public final RouteShieldId id;
    public final Bitmap image;

    public RouteShieldInfo(RouteShieldId id, Bitmap image) {
        this.id = id;
        this.image = image;
    }
}
