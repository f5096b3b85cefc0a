/*
 * Finds, among the ad units configured under a key, the first pending entry that has completed,
 * has a callback and is not ready, and resets it for the given activity. The config for the key is
 * read from the installer's map under its lock. The configured ad unit ids are then walked in
 * order. The method returns true after the first reset and false if no entry qualifies.
 */
package ndrive;

import android.app.Activity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class PendingCompletionTask implements Callable {
    public final AdsServiceBinder owner;
    public final int key;
    public final Activity activity;

    public PendingCompletionTask(AdsServiceBinder owner, int key, androidx.fragment.app.FragmentActivity activity) {
        this.owner = owner;
        this.key = key;
        this.activity = activity;
    }

    @Override
    public final Object call() {
        AdsServiceBinder owner = this.owner;
        int key = this.key;
        Installer installer = (Installer) ((Context2) owner.host);
        AdUnitConfig config;
        // Only the lookup in tasksByKey is guarded by installer.lock; the later walk over
        // pendingRequests runs outside it.
        synchronized (installer.lock) {
            config = (AdUnitConfig) installer.tasksByKey.get(EnumUtil.fromKey(key));
        }
        List<String> adUnitIds = config != null ? config.adUnitIds : null;
        // A missing config or a null id list is replaced by MainThreadScheduler.EMPTY, so the loop
        // runs zero times and the result is false.
        if (adUnitIds == null) {
            adUnitIds = MainThreadScheduler.EMPTY;
        }
        Iterator<String> iterator = adUnitIds.iterator();
        while (iterator.hasNext()) {
            TaskEntry task = (TaskEntry) ((LinkedHashMap) owner.pendingRequests).get(iterator.next());
            if (task != null) {
                ActiveTaskEntry entry = (ActiveTaskEntry) task;
                TaskCallback callback = entry.callback;
                Logger4 logger = entry.logger;
                // An entry is skipped when it has no callback, when its state is not COMPLETED, or
                // when isReady() is true.
                if (callback == null || entry.stateMachine.getValue() != TaskStatus2.COMPLETED) {
                    logger.getClass();
                } else if (entry.isReady()) {
                    logger.getClass();
                } else {
                    // For the first qualifying entry, the pending result is cleared, the callback
                    // is attached to the activity and the state returns to IDLE; returning at once
                    // leaves later ids untouched.
                    StateSubject stateMachine = entry.stateMachine;
                    entry.pendingResult = null;
                    logger.getClass();
                    callback.attachFragment((androidx.fragment.app.FragmentActivity) this.activity);
                    stateMachine.onNext(TaskStatus2.IDLE);
                    return true;
                }
            }
        }
        return false;
    }
}
