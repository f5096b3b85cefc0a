// Stand-in for the Google Mobile Ads SDK's stored-id lifecycle (ads are not served here): keeps an
// id and its creation time in preferences named after the tag; resetId drops them.
package ndrive;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

public abstract class LifecycleBase {
    public final SharedPreferences prefs;
    public final String idKey;
    public final String creationTimeKey;

    public LifecycleBase(Context context, String idKey, String creationTimeKey, String tag) {
        this.prefs = context.getSharedPreferences(tag, Context.MODE_PRIVATE);
        this.idKey = idKey;
        this.creationTimeKey = creationTimeKey;
    }

    public final void resetId(boolean keepCreationTime) throws IOException {
        SharedPreferences.Editor editor = prefs.edit().remove(idKey);
        if (!keepCreationTime) {
            editor.remove(creationTimeKey);
        }
        editor.apply();
    }
}
