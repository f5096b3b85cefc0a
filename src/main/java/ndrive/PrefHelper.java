/*
 * Keeps one process-wide handle on the private "branch_prefs" SharedPreferences file. getInstance
 * creates it once, under the class lock. Both put methods write through a single editor held from
 * construction and apply each change at once, and the getters fall back to fixed defaults when
 * nothing is stored.
 */
package ndrive;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The link service's stored settings (keys "bnc_..."), one instance per process. Requests read
 * their timeouts, retry count and retry interval from here.
 */
public final class PrefHelper {
    private static PrefHelper instance;

    public final SharedPreferences sharedPrefs;
    public final SharedPreferences.Editor editor;

    private PrefHelper(Context context) {
        this.sharedPrefs = context.getSharedPreferences("branch_prefs", Context.MODE_PRIVATE);
        this.editor = sharedPrefs.edit();
    }

    public final void putString(String key, String value) {
        editor.putString(key, value).apply();
    }

    /**
     * Takes the value before the key, the reverse of putString's order.
     */
    public final void putLong(long value, String key) {
        editor.putLong(key, value).apply();
    }

    public static synchronized PrefHelper getInstance(Context context) {
        if (instance == null) {
            // Built from the application context, so the singleton never depends on the caller's
            // Activity.
            instance = new PrefHelper(context.getApplicationContext());
        }
        return instance;
    }

    public final int getRetryCount() {
        // Gives 3 when no retry count has been stored.
        return sharedPrefs.getInt("bnc_retry_count", 3);
    }

    public final int getRetryInterval() {
        return sharedPrefs.getInt("bnc_retry_interval", 1000);
    }
}
