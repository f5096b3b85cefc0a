// Stand-in for the Google Mobile Ads SDK's stored-id lifecycle (ads are not served here): keeps an
// id and its creation time in preferences named after the tag; resetId drops them; as the paid
// signal it hands the id out while it is valid.
package ndrive;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

public abstract class LifecycleBase implements PaidSignalClient {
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

    /**
     * The id stored for this lifecycle while it is younger than validityMillis, else a new random
     * one stored with the time it was made.
     */
    @Override
    public SignalResult fetchSignal(long validityMillis, String adId, String packageName, boolean option) {
        long now = System.currentTimeMillis();
        String id = prefs.getString(idKey, null);
        long created = prefs.getLong(creationTimeKey, -1L);
        if (id == null || created < 0 || now - created > validityMillis) {
            id = java.util.UUID.randomUUID().toString();
            created = now;
            prefs.edit().putString(idKey, id).putLong(creationTimeKey, created).apply();
        }
        return new SignalResult(id, created, 0);
    }
}
