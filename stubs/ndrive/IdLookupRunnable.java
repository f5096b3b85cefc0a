// Stand-in for Play services' local app set id lookup (TaggedDispatcher type 0, kind 6): the id kept
// in the app set id storage, made once as a random id; its last use is stored each time. The task gets
// the id, or the failure to store its last use.
package ndrive;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class IdLookupRunnable implements Runnable {
    public final TaggedDispatcher dispatcher;
    public final int kind;
    public final TaskSource source;

    public IdLookupRunnable(TaggedDispatcher dispatcher, int kind, TaskSource source) {
        this.dispatcher = dispatcher;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void run() {
        Context context = (Context) dispatcher.primary;
        SharedPreferences prefs = TaggedDispatcher.getPrefs(context);
        String id = prefs.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("app_set_id", id).commit();
        }
        try {
            TaggedDispatcher.storeLastUsedTime(context);
        } catch (AppSetIdException e) {
            source.setException(e);
            return;
        }
        source.setResult(id);
    }
}
