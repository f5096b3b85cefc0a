package ndrive;

/**
 * One setting value: read, written and observed. Writing a new value tells the observers;
 * observers get the current value first. Backed by a stored preference, or held in memory only.
 */
public class ConfigSource implements ProfileSource {
    public final StateSubject subject;
    public final Preference preference;
    /** Kept here: the store's registry holds it weakly, so it goes with this setting. */
    private Runnable clearListener;

    public ConfigSource(Object initial) {
        this.subject = StateSubject.create(initial, true);
        this.preference = null;
    }

    /** Held in memory, with no value until one is set. */
    public ConfigSource() {
        this.subject = StateSubject.create();
        this.preference = null;
    }

    public ConfigSource(Preference preference) {
        this.subject = StateSubject.create(preference.get(), true);
        this.preference = preference;
        if (preference.registry != null) {
            // Its store cleared (the settings restored): the value is the default again.
            preference.registry.add(null, clearListener = () -> subject.onNext(preference.get()));
        }
    }

    public final Object get() {
        return subject.getValue();
    }

    public final void set(Object value) {
        if (preference != null) {
            preference.set(value);
        }
        subject.onNext(value);
    }

    public final Object getValue() {
        return subject.getValue();
    }

    public final void setValue(Object value) {
        set(value);
    }

    public final void update(Boolean value) {
        set(value);
    }

    /** True when the value is Boolean.TRUE. */
    public final boolean isEnabled() {
        return Boolean.TRUE.equals(subject.getValue());
    }

    public final Observable3 observe() {
        return subject;
    }

    public final Observable3 changes() {
        return subject;
    }

    public final Object provide() {
        return subject.getValue();
    }
}
