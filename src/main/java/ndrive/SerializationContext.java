package ndrive;

/** One serialization under way: the writer its serializers write values to. */
public final class SerializationContext {
    public final TypedWriter writer;

    public SerializationContext(TypedWriter writer) {
        this.writer = writer;
    }
}
