package ndrive;

/**
 * Whether a newer app version can be downloaded: set by the version check, cleared once the user
 * has been asked. Observers get the current value.
 */
public final class UpdateStore {
    private final StateSubject available = StateSubject.create(Boolean.FALSE, true);

    public final void set(boolean value) {
        this.available.onNext(Boolean.valueOf(value));
    }

    public final void clear() {
        set(false);
    }

    /** The current value, once. */
    public final Handle observe() {
        return new FirstItemSource(this.available, 0);
    }

    /** The current value and each change after it. */
    public final Observable3 refresh() {
        return this.available;
    }
}
