/*
 * Builds a platform Notification.BigPictureStyle on the wrapped builder when apply runs. The
 * picture comes from largeIcon. bigLargeIcon sets or clears the large icon shown when expanded.
 * The summary text is copied only when its flag is set. Version checks choose between Icon-based
 * helpers for API 31 and up and a Bitmap path for older releases.
 */
package ndrive;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

public final class BigPictureStyleCompat extends NotificationStyle {

    /**
     * Source of the big picture itself, not of the collapsed large icon; null leaves the picture
     * unset.
     */
    public IconCompat largeIcon;
    public IconCompat bigLargeIcon;
    /**
     * When true, bigLargeIcon is applied, and a null bigLargeIcon clears the large icon instead.
     */
    public boolean showLargeIconOnly;

    private static final String TEMPLATE_CLASS_NAME =
            "androidx.core.app.NotificationCompat$BigPictureStyle";

    @Override
    public final void apply(NotificationBuilderImpl builder) {
        int i = Build.VERSION.SDK_INT;
        Notification.BigPictureStyle bigPictureStyle =
                new Notification.BigPictureStyle(builder.builder)
                        .setBigContentTitle(bigContentTitle);
        IconCompat iconCompat = largeIcon;
        Context context = builder.context;
        if (iconCompat != null) {
            // API 31 and up pass the icon through directly. Below that, the picture is set only
            // when largeIcon.getType() is 1, and is skipped otherwise.
            if (i >= Build.VERSION_CODES.S) {
                BigPictureApi31.setBigPicture(bigPictureStyle, IconConverter.toIcon(largeIcon, context));
            } else if (largeIcon.getType() == IconCompat.TYPE_BITMAP) {
                IconCompat icon = largeIcon;
                // Picks the bitmap by the raw mType: TYPE_UNKNOWN keeps getBitmap()'s result only
                // if it is a Bitmap, TYPE_BITMAP and TYPE_ADAPTIVE_BITMAP use it directly, and any
                // other type throws IllegalStateException.
                int type = icon.mType;
                Bitmap bitmap;
                if (type == IconCompat.TYPE_UNKNOWN) {
                    Object obj = icon.getBitmap();
                    bitmap = obj instanceof Bitmap ? (Bitmap) obj : null;
                } else if (type == IconCompat.TYPE_BITMAP) {
                    bitmap = icon.getBitmap();
                } else {
                    if (type != IconCompat.TYPE_ADAPTIVE_BITMAP) {
                        throw new IllegalStateException("called getBitmap() on " + icon);
                    }
                    bitmap = icon.getBitmap();
                }
                bigPictureStyle = bigPictureStyle.bigPicture(bitmap);
            }
        }
        if (showLargeIconOnly) {
            IconCompat iconCompat2 = bigLargeIcon;
            if (iconCompat2 == null) {
                NotificationStyles.setLargeIcon(bigPictureStyle, null);
            } else {
                BigPictureIcons.setBigLargeIcon(bigPictureStyle, IconConverter.toIcon(iconCompat2, context));
            }
        }
        if (summaryTextSet) {
            NotificationStyles.setSummaryText(bigPictureStyle, summaryText);
        }
        // On API 31 and up, showing the picture when collapsed is always turned off and the
        // content description is cleared.
        if (i >= 31) {
            BigPictureApi31.showBigPictureWhenCollapsed(bigPictureStyle, false);
            BigPictureApi31.setContentDescription(bigPictureStyle, null);
        }
    }

    @Override
    public final String getClassName() {
        return TEMPLATE_CLASS_NAME;
    }
}
