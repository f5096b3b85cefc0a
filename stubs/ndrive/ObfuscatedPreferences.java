// Stand-in for the Play licensing library (not served): the preferences the licensing policy keeps its
// state in, written on commit.
package ndrive;

import android.content.SharedPreferences;

public final class ObfuscatedPreferences {
    public final SharedPreferences preferences;
    public final LicenseObfuscator obfuscator;
    private SharedPreferences.Editor editor;

    public ObfuscatedPreferences(SharedPreferences preferences, LicenseObfuscator obfuscator) {
        this.preferences = preferences;
        this.obfuscator = obfuscator;
    }

    public void putString(String key, String value) {
        if (editor == null) {
            editor = preferences.edit();
        }
        editor.putString(key, value);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void commit() {
        if (editor != null) {
            editor.commit();
            editor = null;
        }
    }
}
