/*
 * Returns one random UUID string per installation: the first getDeviceId call creates it and
 * stores it in the private "session_ids" preferences, and later calls, current included, read it
 * back.
 */
package ndrive;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The id of this installation, made once and kept in the app's preferences.
 */
public final class SessionIds {
    public final SharedPreferences preferences;

    public SessionIds(Context context) {
        this.preferences = context.getSharedPreferences("session_ids", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that concurrent first calls on this instance create only one id.
     */
    public final synchronized String getDeviceId() {
        String id = preferences.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("device_id", id).apply();
        }
        return id;
    }

    public final String current() {
        return getDeviceId();
    }
}
