package ndrive;

import android.graphics.Bitmap;

/** A road shield and its image; bitmap stays null until it is loaded, and when loading fails. */
public final class ShieldImage {
    public RouteShield shield;
    public Bitmap bitmap;
}
