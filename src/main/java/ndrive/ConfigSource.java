package ndrive;

/**
 * One setting value held in memory: read, written and observed. Writing a new value tells the
 * observers; observers get the current value first.
 */
public class ConfigSource {
    public final StateSubject subject;

    public ConfigSource(Object initial) {
        this.subject = StateSubject.create(initial, true);
    }

    public final Object get() {
        return subject.getValue();
    }

    public final void set(Object value) {
        subject.onNext(value);
    }

    public final Object getValue() {
        return subject.getValue();
    }

    public final void setValue(Object value) {
        subject.onNext(value);
    }

    public final void update(Boolean value) {
        subject.onNext(value);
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
