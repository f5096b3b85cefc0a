/*
 * Describes one typed configuration flag (a name, a default and a type code) and reads its value
 * from a JSON object, an Android Bundle or SharedPreferences, or writes it to a SharedPreferences
 * editor. Every constructed flag adds itself to the shared registry's list of registered flags,
 * and the factory helpers fix the source and type code. Each reader and writer switches on the
 * type code: 0 boolean, 1 int, 2 long, 3 float, anything else string.
 */
package ndrive;

import android.content.SharedPreferences;
import android.os.Bundle;


import org.json.JSONObject;

public final class ConfigFlag implements Flag, FlagKey {
    public final int type;
    /**
     * createBooleanFlag passes the caller's source through; the other factories shown always use
     * 1.
     */
    public final int source;
    public final String name;
    /**
     * Returned when the key is absent; its class must match type, e.g. an Integer for type 1, or
     * the readers' casts throw ClassCastException.
     */
    public final Object defaultValue;

    public ConfigFlag(int source, String name, Object defaultValue, int type) {
        this.type = type;
        this.source = source;
        this.name = name;
        this.defaultValue = defaultValue;
        // Registration happens in the constructor, so constructing the same flag twice registers
        // it twice.
        ConfigRegistry.instance.store.registeredFlags.add(this);
    }

    /**
     * Type 1 with the int default autoboxed to Integer, as fromJson and the other readers expect.
     */
    public static ConfigFlag createIntFlag(int i, String str) {
        return new ConfigFlag(1, str, i, 1);
    }

    public static ConfigFlag createStringFlag(String str, String str2) {
        return new ConfigFlag(1, str, str2, 4);
    }

    /**
     * The only factory shown that lets the caller choose the source.
     */
    public static ConfigFlag createBooleanFlag(int i, String str, Boolean bool) {
        return new ConfigFlag(i, str, bool, 0);
    }

    /**
     * Registers a string flag with a null default and also lists it among the experiment flags.
     */
    public static void registerDefaultFlags() {
        ConfigFlag configFlag = createStringFlag("gads:sdk_core_constants:experiment_id", null);
        ConfigRegistry.instance.store.experimentFlags.add(configFlag);
    }

    /**
     * The long autoboxes to Long, matching type 2.
     */
    public static ConfigFlag createLongFlag(long value, String name) {
        return new ConfigFlag(1, name, value, 2);
    }

    /**
     * optX returns the default when the key is absent or cannot be coerced; a null default for a
     * boolean or numeric type throws NullPointerException on unboxing, while a null string default
     * is passed through.
     */
    public final Object fromJson(JSONObject jSONObject) {
        switch (this.type) {
            case 0:
                return Boolean.valueOf(jSONObject.optBoolean(this.name, ((Boolean) this.defaultValue).booleanValue()));
            case 1:
                return Integer.valueOf(jSONObject.optInt(this.name, ((Integer) this.defaultValue).intValue()));
            case 2:
                return Long.valueOf(jSONObject.optLong(this.name, ((Long) this.defaultValue).longValue()));
            case 3:
                // Read as a double with the float default widened, then narrowed back to float.
                return Float.valueOf((float) jSONObject.optDouble(this.name, ((Float) this.defaultValue).floatValue()));
            default:
                return jSONObject.optString(this.name, (String) this.defaultValue);
        }
    }

    /**
     * Bundle keys are the name with a fixed prefix; containsKey is checked first so a missing key
     * yields the default object rather than the Bundle's own zero, false or null.
     */
    public final Object fromBundle(Bundle bundle) {
        String name = this.name;
        switch (this.type) {
            case 0:
                return bundle.containsKey("com.google.android.gms.ads.flag.".concat(name))
                        ? Boolean.valueOf(bundle.getBoolean("com.google.android.gms.ads.flag.".concat(name)))
                        : (Boolean) this.defaultValue;
            case 1:
                return bundle.containsKey("com.google.android.gms.ads.flag.".concat(name))
                        ? Integer.valueOf(bundle.getInt("com.google.android.gms.ads.flag.".concat(name)))
                        : (Integer) this.defaultValue;
            case 2:
                return bundle.containsKey("com.google.android.gms.ads.flag.".concat(name))
                        ? Long.valueOf(bundle.getLong("com.google.android.gms.ads.flag.".concat(name)))
                        : (Long) this.defaultValue;
            case 3:
                return bundle.containsKey("com.google.android.gms.ads.flag.".concat(name))
                        ? Float.valueOf(bundle.getFloat("com.google.android.gms.ads.flag.".concat(name)))
                        : (Float) this.defaultValue;
            default:
                return bundle.containsKey("com.google.android.gms.ads.flag.".concat(name))
                        ? bundle.getString("com.google.android.gms.ads.flag.".concat(name))
                        : (String) this.defaultValue;
        }
    }

    /**
     * Preferences use the bare name with no prefix; the getter returns the default when the key is
     * absent.
     */
    public final Object fromPreferences(SharedPreferences sharedPreferences) {
        switch (this.type) {
            case 0:
                return Boolean.valueOf(sharedPreferences.getBoolean(this.name, ((Boolean) this.defaultValue).booleanValue()));
            case 1:
                return Integer.valueOf(sharedPreferences.getInt(this.name, ((Integer) this.defaultValue).intValue()));
            case 2:
                return Long.valueOf(sharedPreferences.getLong(this.name, ((Long) this.defaultValue).longValue()));
            case 3:
                return Float.valueOf(sharedPreferences.getFloat(this.name, ((Float) this.defaultValue).floatValue()));
            default:
                return sharedPreferences.getString(this.name, (String) this.defaultValue);
        }
    }

    /**
     * Writes obj under the bare name; obj must be the boxed type matching type. This only stages
     * the change, so the caller must commit or apply the editor.
     */
    public final void writeTo(SharedPreferences.Editor editor, Object obj) {
        switch (this.type) {
            case 0:
                editor.putBoolean(this.name, ((Boolean) obj).booleanValue());
                return;
            case 1:
                editor.putInt(this.name, ((Integer) obj).intValue());
                return;
            case 2:
                editor.putLong(this.name, ((Long) obj).longValue());
                return;
            case 3:
                editor.putFloat(this.name, ((Float) obj).floatValue());
                return;
            default:
                editor.putString(this.name, (String) obj);
                return;
        }
    }
}
