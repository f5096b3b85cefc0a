package ndrive;

import android.app.Notification;
import android.graphics.drawable.Icon;

/**
 * Sets the large icon a big-picture notification shows while expanded.
 */
public final class BigPictureIcons {
    private BigPictureIcons() {
    }

    public static void setBigLargeIcon(Notification.BigPictureStyle style, Icon icon) {
        style.bigLargeIcon(icon);
    }
}
