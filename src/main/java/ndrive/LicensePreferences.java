package ndrive;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The licence data the app keeps: the data version the stored licence was written for.
 */
public final class LicensePreferences {
    public final SharedPreferences preferences;

    public LicensePreferences(Context context) {
        this.preferences = context.getSharedPreferences("license", Context.MODE_PRIVATE);
    }

    public final String getVersion() {
        return preferences.getString("version", null);
    }

    public final void setVersion(String version) {
        preferences.edit().putString("version", version).apply();
    }

    public final void clear() {
        preferences.edit().clear().apply();
    }
}
