/*
 * Collects notification fields that services set one by one, then build copies them all into a
 * fresh NotificationCompat.Builder in one pass. The platform Notification object only stores the
 * timestamp, small icon and flag bits. build reads the ongoing, only-alert-once and auto-cancel
 * bits back out of flags. Actions are queued and added in the order they were given.
 */
package ndrive;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Notification settings the services fill in field by field; build() hands them to
 * NotificationCompat.Builder. notification carries the small icon and the flags set through
 * setFlag (2 ongoing, 8 only alert once, 16 auto cancel).
 */
public final class NotificationBuilder {
    /** NotificationCompat's limit for the texts of a notification. */
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public int color;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int priority;
    public boolean localOnly;
    public boolean showWhen = true;
    public int progressMax;
    public int progress;
    public boolean progressIndeterminate;
    private CharSequence subText;
    private PendingIntent deleteIntent;
    private NotificationCompat.Style style;
    private final List<Object[]> actions = new ArrayList<>();

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The timestamp is taken here, not in build, so a notification built later still shows
        // when this builder was made.
        notification.when = System.currentTimeMillis();
    }

    /**
     * Cuts texts longer than 5120 characters to their first 5120. Null and shorter texts pass
     * through unchanged; a 6000-character text keeps characters 0 to 5119.
     */
    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    /**
     * Only the sub text goes through limitLength here; the title and content text are public
     * fields and are assigned as given.
     */
    public final void setSubText(CharSequence text) {
        subText = limitLength(text);
    }

    public final void setDeleteIntent(PendingIntent intent) {
        deleteIntent = intent;
    }

    public final void setStyle(NotificationCompat.Style style) {
        this.style = style;
    }

    /**
     * Sets or clears only the mask's bits. With flags 2, setFlag(16, true) gives 18, and
     * setFlag(2, false) then gives 16.
     */
    public final void setFlag(int mask, boolean on) {
        if (on) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public final void addAction(int icon, CharSequence title, PendingIntent intent) {
        // Each action is stored as icon, title and intent in that slot order, which build casts
        // back from.
        actions.add(new Object[]{icon, title, intent});
    }

    public final Notification build() {
        // Each call makes a new builder from the current fields, so build can run again after
        // later changes.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setWhen(notification.when)
                .setSmallIcon(notification.icon)
                .setColor(color)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setSubText(subText)
                .setContentIntent(contentIntent)
                .setDeleteIntent(deleteIntent)
                .setPriority(priority)
                .setLocalOnly(localOnly)
                .setShowWhen(showWhen)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setProgress(progressMax, progress, progressIndeterminate)
                .setStyle(style);
        for (Object[] action : actions) {
            builder.addAction((Integer) action[0], (CharSequence) action[1], (PendingIntent) action[2]);
        }
        return builder.build();
    }
}
