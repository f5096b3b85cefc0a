/*
 * Counts SDK initialization callbacks and, once the remaining count reaches zero or below, posts a
 * CountdownRunnable built with this instance to the main looper. The delegate listener is checked
 * non-null and kept for that runnable.
 */
package ndrive;

import android.os.Handler;
import android.os.Looper;

import com.mopub.common.Preconditions;
import com.mopub.common.SdkInitializationListener;

public final class InitializationCountdown implements SdkInitializationListener {
    public SdkInitializationListener delegate;
    public int remainingCount;
    public InitializationCountdown(SdkInitializationListener delegate, int count) {
        Preconditions.checkNotNull(delegate);
        this.delegate = delegate;
        this.remainingCount = count;
    }

    @Override
    public void onInitializationFinished() {
        // Each call at or below zero posts again: with a count of 2, the second callback posts
        // once and a third posts a second time; a count of 0 posts on the first call.
        remainingCount -= 1;
        if (remainingCount <= 0) {
            Handler mainThreadHandler = new Handler(Looper.getMainLooper());
            CountdownRunnable finishTask = new CountdownRunnable(this);
            mainThreadHandler.post(finishTask);
        }
    }
}
