/*
 * Wraps an ordinary SharedPreferences so that keys are looked up in encrypted form and values are
 * kept as encrypted strings. Each read goes through getDecrypted. It encrypts the key with an
 * alias derived from the context and preference name, fetches the stored text and decrypts it, and
 * the typed getters then parse that text. Writes go through one shared EncryptedEditor. getAll and
 * the change listeners pass straight to the wrapped store, so they deal in the stored form.
 */
package ndrive;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class EncryptedSharedPreferences implements SharedPreferences {

  public final ConnectionFinder crypto;
  public final SharedPreferences prefs;
  public final String name;
  public final EncryptedEditor editor;
  public final Context context;

  public EncryptedSharedPreferences(SharedPreferences sharedPreferences, String str, Context context) {
    this.prefs = sharedPreferences;
    this.name = str;
    this.context = context;
    this.editor = new EncryptedEditor(this);
    // The middle argument is 2 on API 23 and lower and 0 above; the other two are fixed.
    this.crypto = new ConnectionFinder(context.getPackageName(), Build.VERSION.SDK_INT <= Build.VERSION_CODES.M ? 2 : 0, 1018);
  }

  /**
   * Recomputed from context and name on every call rather than cached.
   */
  public final String keyAlias() {
    return StringUtils2.deriveKey(this.context, this.name);
  }

  /**
   * When the key is missing, the plain default itself is handed to decryptOrEmpty. For example,
   * getInt("x", 5) on a missing key tries to decrypt "5"; if that throws or gives null, "5" is
   * returned and parsed to 5.
   */
  public final String getDecrypted(String str, String str2) {
    String string = this.prefs.getString(this.crypto.encryptKey(keyAlias(), str), str2);
    String alias = keyAlias();
    String decryptOrEmpty = null;
    try {
      decryptOrEmpty = this.crypto.decryptOrEmpty(alias, string);
    } catch (Exception e) {
      // values that cannot be decrypted fall back to the default
    }
    return decryptOrEmpty != null ? decryptOrEmpty : str2;
  }

  @Override // android.content.SharedPreferences
  public final boolean contains(String str) {
    return this.prefs.contains(this.crypto.encryptKey(keyAlias(), str));
  }

  @Override // android.content.SharedPreferences
  public final SharedPreferences.Editor edit() {
    // Every call returns the same editor instance.
    return this.editor;
  }

  @Override // android.content.SharedPreferences
  public final Map<String, ?> getAll() {
    return this.prefs.getAll();
  }

  @Override // android.content.SharedPreferences
  public final boolean getBoolean(String str, boolean z) {
    // parseBoolean cannot throw: any decrypted text other than "true", in any letter case, reads
    // as false.
    String b2 = getDecrypted(str, String.valueOf(z));
    Boolean valueOf = b2 != null ? Boolean.valueOf(Boolean.parseBoolean(b2)) : null;
    if (valueOf != null) {
      return valueOf.booleanValue();
    }
    return z;
  }

  @Override // android.content.SharedPreferences
  public final float getFloat(String str, float f2) {
    String b2 = getDecrypted(str, String.valueOf(f2));
    Float valueOf = b2 != null ? Float.valueOf(Float.parseFloat(b2)) : null;
    if (valueOf != null) {
      return valueOf.floatValue();
    }
    return f2;
  }

  @Override // android.content.SharedPreferences
  public final int getInt(String str, int i) {
    // A decrypted value that is not a valid int makes parseInt throw NumberFormatException, which
    // is not caught here; getFloat and getLong behave the same way.
    String b2 = getDecrypted(str, String.valueOf(i));
    Integer valueOf = b2 != null ? Integer.valueOf(Integer.parseInt(b2)) : null;
    if (valueOf != null) {
      return valueOf.intValue();
    }
    return i;
  }

  @Override // android.content.SharedPreferences
  public final long getLong(String str, long j) {
    String b2 = getDecrypted(str, String.valueOf(j));
    Long valueOf = b2 != null ? Long.valueOf(Long.parseLong(b2)) : null;
    if (valueOf != null) {
      return valueOf.longValue();
    }
    return j;
  }

  @Override // android.content.SharedPreferences
  public final String getString(String str, String str2) {
    return getDecrypted(str, str2);
  }

  @Override // android.content.SharedPreferences
  public final Set<String> getStringSet(String str, Set<String> set) {
    Set set1 = set;
    // A null default means a missing or undecryptable key returns the caller's set. Otherwise the
    // text is split on commas and each part is trimmed, so "a, b,a" gives {"a","b"}.
    String b2 = getDecrypted(str, null);
    if (b2 != null) {
      Iterable iterable = StringHelpers.split(b2, new char[]{','});
      ArrayList arrayList = new ArrayList(CollectionUtils3.collectionSizeOrDefault(iterable));
      for (String s2 : (Iterable<String>) iterable) {
        arrayList.add(StringHelpers.trim(s2).toString());
      }
      set1 = CollectionUtils2.toSet(arrayList);
    }
    return set1;
  }

  @Override // android.content.SharedPreferences
  public final void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
    this.prefs.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
  }

  @Override // android.content.SharedPreferences
  public final void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
    this.prefs.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
  }
}
