package ndrive;

/** Writes itself to the writer it is given. */
public interface Serializer {
    void writeTo(Object writer);
}
