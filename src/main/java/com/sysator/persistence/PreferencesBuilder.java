/*
 * Opens one app-private SharedPreferences file by name and hands out typed preference objects
 * bound to it. Every factory passes that same preferences instance, and all but
 * stringSetPreference also pass the one shared registry. The constructor registers a single change
 * listener, built with this builder, on that file.
 */
package com.sysator.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;

import com.sysator.app.Application;

import ndrive.BooleanPreference;
import ndrive.ConfigSource;
import ndrive.IntPreference;
import ndrive.NumberPreference;
import ndrive.PreferencesChangeListener;
import ndrive.StringPreference;
import ndrive.StringSetPreference;
import ndrive.PreferenceChangeListeners;

/**
 * Builder for most common SharedPreferences patterns used throughout
 * the app.
 */
public final class PreferencesBuilder {

    public final SharedPreferences preferences;
    /**
     * Shared by every preference this builder creates except StringSetPreference, which is given
     * none.
     */
    public final PreferenceChangeListeners registry = new PreferenceChangeListeners();
    /** The key of the setting changed last; "" once all were restored to their defaults. */
    public final ConfigSource changes = new ConfigSource((Object) "");
    @Keep
    private final SharedPreferences.OnSharedPreferenceChangeListener listener = new PreferencesChangeListener(this);

    public PreferencesBuilder(final String name) {
        // Application.instance must already be set when a builder is constructed.
        this.preferences = Application.instance.getSharedPreferences(name, Context.MODE_PRIVATE);
        // The listener was created during field initialization, before preferences was assigned;
        // registration happens only after the assignment.
        this.preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public final BooleanPreference booleanPreference(final String key,
                                                     final boolean defaultValue) {
        return new BooleanPreference(registry, preferences, key, defaultValue);

    }

    /** A stored boolean as an observable setting. */
    public final ConfigSource getBoolean(final String key, final boolean defaultValue) {
        return new ConfigSource(booleanPreference(key, defaultValue));
    }

    /**
     * Unlike the other factories, the default value comes before the key.
     */
    public final IntPreference intPreference(final int defaultValue,
                                             final String key) {
        return new IntPreference(registry, preferences, key, defaultValue);
    }

    public final StringPreference stringPreference(final String key, final String defaultValue) {
        return new StringPreference(registry, preferences, key, defaultValue);
    }

    /** A stored number with no default: null until a value is stored. */
    public final NumberPreference getDouble(final String key) {
        return new NumberPreference(preferences, registry, key);
    }

    public final StringSetPreference stringSetPreference(final String key) {
        return new StringSetPreference(preferences, key);
    }

}
