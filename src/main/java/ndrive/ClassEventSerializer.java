/*
 * Serializes any value by passing it to the context writer's writeTyped together with the class
 * fixed at construction.
 */
package ndrive;

public final class ClassEventSerializer extends ValueSerializer {
    public final Class clazz;

    public ClassEventSerializer(Class cls) {
        this.clazz = cls;
    }

    @Override
    public final void serialize(SerializationContext context, Object obj) {
        context.writer.writeTyped(this.clazz, obj);
    }
}
