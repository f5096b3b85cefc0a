package ndrive;

/** A value kept in the app's settings (e.g. the last map camera), read and written in place. */
public interface StoredValue<T> {
    T get();

    void set(T value);
}
