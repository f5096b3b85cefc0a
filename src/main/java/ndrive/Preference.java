package ndrive;

import android.content.SharedPreferences;

/**
 * One value of a SharedPreferences file, read with get and written with set; observe emits the
 * value now and after each change (through the file's PreferenceChangeListeners registry).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Preference<T> {
    public final PreferenceChangeListeners registry;
    public final SharedPreferences preferences;
    public final String key;
    public final T defaultValue;

    protected Preference(PreferenceChangeListeners registry, SharedPreferences preferences, String key, T defaultValue) {
        this.registry = registry;
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** The stored value, or the default when none is stored. */
    public abstract T get();

    protected abstract void write(SharedPreferences.Editor editor, T value);

    public final void set(T value) {
        SharedPreferences.Editor editor = preferences.edit();
        write(editor, value);
        editor.apply();
    }

    /** Drops the stored value, so get gives the default again. */
    public final void reset() {
        preferences.edit().remove(key).apply();
    }

    public final Stream<T> observe() {
        return Stream.wrap(new ObservableCore.Op(subscriber -> {
            ObservableCore.Flag flag = new ObservableCore.Flag() {
                final Runnable listener = () -> {
                    if (!cancelled) {
                        subscriber.onNext(get());
                    }
                };

                {
                    if (registry != null) {
                        registry.add(key, listener);
                    }
                }

                @Override
                public void cancel() {
                    super.cancel();
                    if (registry != null) {
                        registry.remove(key, listener);
                    }
                }
            };
            subscriber.onSubscribe(flag);
            if (!flag.cancelled) {
                subscriber.onNext(get());
            }
        }));
    }
}
