// Stand-in for Firebase Messaging's fallback after a refused service start (Firebase can't be had
// here): from Android 8 a start refused from the background (402) hands the intent to the service
// through the message helper instead, and ends with 403; any other result passes on.
package ndrive;

import android.content.Context;
import android.content.Intent;

public final class ServiceStartContinuation implements Handler2 {
    public final Context context;
    public final int kind;
    public final Intent intent;

    public ServiceStartContinuation(Context context, int kind, Intent intent) {
        this.context = context;
        this.kind = kind;
        this.intent = intent;
    }

    @Override
    public Object continueWith(PendingTask task) {
        if (!CommonUtils.isAtLeastOreo() || !Integer.valueOf(402).equals(task.getResult())) {
            return task;
        }
        return TaggedDispatcher.getHelper(context).deliver(intent)
                .continueWith(new InlineExecutor(), done -> 403);
    }
}
