/*
 * Static helpers that set a large icon or summary text on an Android Notification.BigPictureStyle
 * by calling its own setters.
 */
package ndrive;

import android.app.Notification;
import android.graphics.Bitmap;

public abstract class NotificationStyles {
   public static void setLargeIcon(Notification.BigPictureStyle bigPictureStyle, Bitmap icon) {
      bigPictureStyle.bigLargeIcon(icon);
   }

   public static void setSummaryText(Notification.BigPictureStyle bigPictureStyle, CharSequence cs) {
      bigPictureStyle.setSummaryText(cs);
   }
}
