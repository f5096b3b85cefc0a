// Stand-in for Firebase Messaging's connection to the app's messaging service (Firebase can't be had
// here): an intent is handed to the package's messaging service as a MESSAGING_EVENT start.
package ndrive;

import android.content.Context;
import android.content.Intent;

public final class MessageHelper {
    public final Context context;

    public MessageHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** A task that ends once the intent was handed on, or failed with why it could not be. */
    public PendingTask deliver(Intent intent) {
        Intent event = new Intent(intent).setAction("com.google.firebase.MESSAGING_EVENT")
                .setPackage(context.getPackageName());
        try {
            context.startService(event);
            return PendingTasks.forResult(null);
        } catch (RuntimeException e) {
            return ContinuationIntrinsics.forException(e);
        }
    }
}
