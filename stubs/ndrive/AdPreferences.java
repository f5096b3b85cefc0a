// Stand-in for the Google Mobile Ads SDK's stored ad session state: when the app last went to the
// background and the session value saved then. Read from the given preferences when it is made,
// written back through their editor.
package ndrive;

import android.content.SharedPreferences;

public class AdPreferences {
    public final Object lock = new Object();
    public final SharedPreferences.Editor editor;
    public long lastBackgroundTime;
    public int savedSessionValue;

    public AdPreferences(SharedPreferences preferences) {
        this.editor = preferences.edit();
        this.lastBackgroundTime = preferences.getLong("app_last_background_time_ms", 0L);
        this.savedSessionValue = preferences.getInt("request_in_session_count", -1);
    }

    /** Everything is read when it is made, so there is nothing to wait for. */
    public void awaitLoaded() {
    }

    public long getLastBackgroundTime() {
        synchronized (lock) {
            return lastBackgroundTime;
        }
    }

    public int getSavedSessionValue() {
        synchronized (lock) {
            return savedSessionValue;
        }
    }

    public void saveSessionValue(int value) {
        synchronized (lock) {
            if (savedSessionValue != value) {
                savedSessionValue = value;
                editor.putInt("request_in_session_count", value);
                editor.apply();
                notifyChanged();
            }
        }
    }

    /** No one listens to these values here. */
    public void notifyChanged() {
    }
}
