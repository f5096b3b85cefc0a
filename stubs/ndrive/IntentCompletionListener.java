// Stand-in for Firebase Messaging's wakeful intent completion (Firebase can't be had here): once an
// intent's delivery ends, the wake lock acquisition it marked is released and its mark cleared.
package ndrive;

import android.content.Intent;

public final class IntentCompletionListener implements Handler2 {
    public final Intent intent;
    public final int kind;

    public IntentCompletionListener(Intent intent, int kind) {
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public Object continueWith(PendingTask task) {
        synchronized (WakeLockRegistry.syncLock) {
            if (WakeLockRegistry.wakeLock != null
                    && intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)) {
                intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                WakeLockRegistry.wakeLock.release();
            }
        }
        return null;
    }
}
