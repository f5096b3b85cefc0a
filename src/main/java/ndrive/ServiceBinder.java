/*
 * Binder through which intents are handed to the service's executor; callers from other UIDs are
 * refused. Each intent gets a task source, and its completion triggers a listener built from the
 * original wrapper.
 */
package ndrive;

import android.content.Intent;
import android.os.Binder;
import android.util.Log;

public final class ServiceBinder extends Binder {
    public final MediaViewListener service;

    public ServiceBinder(MediaViewListener service) {
        this.service = service;
    }

    public void enqueueIntent(final IntentWrapper me) {
        // Comparing against this process's UID rejects calls that arrive from another app.
        if (Binder.getCallingUid() != android.os.Process.myUid()) {
            throw new SecurityException("Binding only allowed within app");
        }

        Log.isLoggable("FirebaseMessaging", Log.DEBUG);
        final Intent intent = me.intent;
        final IntentService2 target = (IntentService2) this.service.target;
        // getClass() here only makes a null target fail early with NullPointerException.
        target.getClass();
        final TaskSource taskCompletionSource = new TaskSource();
        final TaskSource task = taskCompletionSource;
        target.executor.execute(new DispatchRunnable4(target, intent, task, 4));


        taskCompletionSource.task.addOnCompleteListener(new DirectExecutor(),
                new Loader(me, 10));
    }
}
