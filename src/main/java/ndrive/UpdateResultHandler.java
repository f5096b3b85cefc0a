/*
 * Reacts to results from an UpdateChecker's background checks, with the behaviour fixed by the
 * kind given at construction. Kinds 1 and 2 take a Boolean, and when it is true they clear a
 * preference flag and cancel the matching unique work. Any other kind except 0 takes a Boolean,
 * and when it is true it posts an updates notification that opens the app's store updates page.
 * Kind 0 only casts its argument and null-checks the owner's config. A non-Boolean argument to any
 * kind other than 0 throws ClassCastException.
 */
package ndrive;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kartatech.karta.gps.fr.R;

public final class UpdateResultHandler implements Acceptor {

    public final UpdateChecker owner;
    public final int kind;

    public UpdateResultHandler(UpdateChecker owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch(this.kind) {
            case 0: {
                Notification2 notification = (Notification2) obj;
                // getClass() throws NullPointerException only when config is null, and its result
                // is unused.
                owner.config.getClass();
                return;
            }
            case 1: {
                boolean check = ((Boolean) obj).booleanValue();
                final UpdateChecker updateChecker = this.owner;
                updateChecker.getClass();
                boolean detected = check;
                Logger4 config = updateChecker.config;

                if (detected) {
                    config.getClass();
                    // The flag and the job are cleared together, so a true result both turns off
                    // verifyUpdates and cancels any pending work named VerifyUpdatesJob.
                    updateChecker.preferences.verifyUpdates.set(Boolean.FALSE);
                    updateChecker.workScheduler.cancelUniqueWork("VerifyUpdatesJob");
                }

                updateChecker.config.getClass();
                return;
            }
            case 2: {
                boolean detected = ((Boolean)obj).booleanValue();
                final UpdateChecker updateChecker = this.owner;
                updateChecker.getClass();
                boolean check = detected;
                Logger4 config = updateChecker.config;

                if (check) {
                    config.getClass();

                    // Follows the same pattern as kind 1, for shouldGuaranteeLicense and
                    // GuaranteeLicenseJob.
                    updateChecker.preferences.shouldGuaranteeLicense.set(Boolean.FALSE);
                    updateChecker.workScheduler.cancelUniqueWork("GuaranteeLicenseJob");
                }

                this.owner.config.getClass();
                return;
            }
            default: {
                boolean detect = ((Boolean)obj).booleanValue();
                UpdateChecker updateChecker = this.owner;
                updateChecker.config.getClass();

                if (detect) {
                    NotificationFactory factory = updateChecker.updateNotifier;
                    String channelId = factory.channelId(2);
                    Context context = updateChecker.context;
                    NotificationBuilder builder = new NotificationBuilder(context, channelId);
                    factory.getClass();
                    Notification notification = builder.notification;
                    notification.icon = R.drawable.notification_icon;
                    // The colour is resolved from the context theme's system_notification_color
                    // attribute.
                    builder.color = ThemeUtils.resolveColor(context, R.attr.system_notification_color);
                    // The title and text pass through limitLength before they are stored on the
                    // builder.
                    builder.contentTitle = NotificationBuilder.limitLength(context.getResources().getString(R.string.updates_notification_title));
                    builder.contentText = NotificationBuilder.limitLength(context.getResources().getString(R.string.updates_notification_msg));
                    String uriString = context.getPackageName() + "://store/updates";
                    Uri uri = Uri.parse(uriString);
                    Intent intent = new Intent("android.intent.action.VIEW");

                    if (uri != null) {
                        intent.setData(uri);
                    }

                    Context factoryContext = factory.context;
                    // Setting the package restricts the VIEW intent to this app's own components.
                    intent.setPackage(factoryContext.getPackageName());

                    // FLAG_CANCEL_CURRENT replaces any earlier matching pending intent for request
                    // code 0, and FLAG_IMMUTABLE stops receivers from filling in or changing it.
                    PendingIntent pendingIntent = PendingIntent.getActivity(factoryContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    builder.contentIntent = pendingIntent;
                    builder.setFlag(16, true);
                    androidx.core.app.NotificationCompat.BigTextStyle bigTextStyle = new androidx.core.app.NotificationCompat.BigTextStyle();
                    // The expanded style shows the same message, also passed through limitLength.
                    bigTextStyle.bigText(NotificationBuilder.limitLength(context.getResources().getString(R.string.updates_notification_msg)));
                    builder.setStyle(bigTextStyle);
                    Notification updateNotification = builder.build();
                    NotificationManager notificationManager = updateChecker.notificationManager;
                    // Cancelling the same id first removes any earlier update notification before
                    // the new one is posted.
                    notificationManager.cancel(868538000);
                    notificationManager.notify(868538000, updateNotification);
                }

                return;
            }
        }
    }
}
