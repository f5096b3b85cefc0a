/*
 * Wraps one editor of the underlying preferences and sends every typed put through `putString`, so
 * each key and each value is encrypted as text before it is stored. `remove` also encrypts its
 * key. It therefore finds an entry only when encrypting the key gives the text that `putString`
 * stored.
 */
package ndrive;

import android.content.SharedPreferences;

import java.util.Set;

/**
 * Edits encrypted preferences: each key and each value, as text, is stored encrypted under the
 * preferences' key alias; a set is stored as its elements joined with commas.
 */
public final class EncryptedEditor implements SharedPreferences.Editor {
    public final EncryptedSharedPreferences owner;
    public final SharedPreferences.Editor editor;

    public EncryptedEditor(EncryptedSharedPreferences owner) {
        this.owner = owner;
        // A single underlying editor is opened here, so all changes stay pending until commit or
        // apply.
        this.editor = owner.prefs.edit();
    }

    private String encrypt(String text) {
        return owner.crypto.encryptKey(owner.keyAlias(), text);
    }

    @Override
    public final SharedPreferences.Editor putString(String key, String value) {
        editor.putString(encrypt(key), encrypt(value));
        return this;
    }

    @Override
    public final SharedPreferences.Editor putStringSet(String key, Set<String> values) {
        // A null set becomes a null value. Otherwise the elements are joined in iteration order:
        // {a, b} is stored as "a,b".
        return putString(key, values == null ? null : String.join(",", values));
    }

    @Override
    public final SharedPreferences.Editor putInt(String key, int value) {
        // Numbers and booleans are stored as their text, so 42 becomes "42" and true becomes
        // "true", then encrypted like any string.
        return putString(key, String.valueOf(value));
    }

    @Override
    public final SharedPreferences.Editor putLong(String key, long value) {
        return putString(key, String.valueOf(value));
    }

    @Override
    public final SharedPreferences.Editor putFloat(String key, float value) {
        return putString(key, String.valueOf(value));
    }

    @Override
    public final SharedPreferences.Editor putBoolean(String key, boolean value) {
        return putString(key, String.valueOf(value));
    }

    @Override
    public final SharedPreferences.Editor remove(String key) {
        editor.remove(encrypt(key));
        return this;
    }

    @Override
    public final SharedPreferences.Editor clear() {
        // Passed through without encryption, so commit removes every stored entry.
        editor.clear();
        return this;
    }

    @Override
    public final boolean commit() {
        // Nothing reaches storage until commit or apply runs on the wrapped editor.
        return editor.commit();
    }

    @Override
    public final void apply() {
        editor.apply();
    }
}
