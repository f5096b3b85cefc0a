package ndrive;

import android.content.Context;

/** Cancels the play services availability notifications of context. */
public final class NotificationCanceller {
    public final Context context;

    public NotificationCanceller(Context context) {
        this.context = context;
    }
}
