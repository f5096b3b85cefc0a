package ndrive;

import android.os.ConditionVariable;

/** Wakes whoever waits on a condition. */
public final class SyncUtil {
    public static void signal(ConditionVariable condition) {
        condition.open();
    }
}
