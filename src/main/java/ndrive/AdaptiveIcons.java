/*
 * Static helpers over the platform's adaptive icon classes: one layers a background and a
 * foreground drawable into a single AdaptiveIconDrawable, the other wraps a bitmap in an Icon
 * marked as adaptive.
 */
package ndrive;

import android.graphics.Bitmap;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

public abstract class AdaptiveIcons {
    /** Builds an {@link AdaptiveIconDrawable}. */
    public static Drawable createAdaptiveDrawable(
            Drawable backgroundDrawable,
            Drawable foregroundDrawable) {
        return new AdaptiveIconDrawable(
                backgroundDrawable, foregroundDrawable);
    }

    /** Builds an {@link Icon} with an adaptive bitmap. */
    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

}
