package ndrive;

/** Writes a value as the given type. */
public interface TypedWriter {
    void writeTyped(Class type, Object value);
}
