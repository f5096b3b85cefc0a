// Stand-in for Play services' daily app set id cleanup (TaggedDispatcher type 0, kind 20): an id
// kept in the app set id storage and not used for 13 months is dropped, so the next lookup makes a
// new one.
package ndrive;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

public final class DailyCleanupTask implements Runnable {
    public final TaggedDispatcher dispatcher;
    public final int kind;

    public DailyCleanupTask(TaggedDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public void run() {
        SharedPreferences prefs = TaggedDispatcher.getPrefs((Context) dispatcher.primary);
        long lastUsed = prefs.getLong("app_set_id_last_used_time", -1L);
        if (lastUsed != -1L && System.currentTimeMillis() - lastUsed > TimeUnit.DAYS.toMillis(13 * 30)) {
            prefs.edit().remove("app_set_id").remove("app_set_id_last_used_time").commit();
        }
    }
}
