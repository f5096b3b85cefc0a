// Stand-in for an outside SDK's value callback.
package ndrive;

public interface ValueSink {
    void accept(Object value);

    /** An encoder's text and flag values (FieldWriter) go in as any other value. */
    default void addString(String value) {
        accept(value);
    }

    default void addBoolean(Boolean value) {
        accept(value);
    }
}
