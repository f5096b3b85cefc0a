package ndrive;

/** Writes one value into a serialization's context. */
public abstract class ValueSerializer {
    public abstract void serialize(SerializationContext context, Object value);
}
