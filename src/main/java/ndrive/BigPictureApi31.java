/*
 * Static wrappers that pass each call unchanged to BigPictureStyle methods added in API 31.
 * Callers must check the SDK level first, because on older devices these methods do not exist.
 */
package ndrive;

import android.app.Notification;
import android.graphics.drawable.Icon;

/**
 * Big-picture style calls that exist from API 31 on.
 */
public final class BigPictureApi31 {
    /**
     * There are no instances, only static calls.
     */
    private BigPictureApi31() {
    }

    public static void setBigPicture(Notification.BigPictureStyle style, Icon icon) {
        style.bigPicture(icon);
    }

    public static void showBigPictureWhenCollapsed(Notification.BigPictureStyle style, boolean show) {
        style.showBigPictureWhenCollapsed(show);
    }

    public static void setContentDescription(Notification.BigPictureStyle style, CharSequence description) {
        style.setContentDescription(description);
    }
}
