// Reaches the served background-work library's package-private delay-met intent for the app's copy
// of its alarm scheduling (ndrive.AlarmScheduler).
package androidx.work.impl.background.systemalarm;

import android.content.Context;
import android.content.Intent;

public final class AlarmIntents {
    private AlarmIntents() {
    }

    public static Intent create(Context context, String workSpecId) {
        return CommandHandler.createDelayMetIntent(context, workSpecId);
    }
}
