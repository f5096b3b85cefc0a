package ndrive;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Base of the key messages: writes its fields in wire format and copies itself for builders.
 */
public abstract class GeneratedMessage {
    public MessageFields state = new MessageFields();

    /** Writes the message's fields, in field-number order. */
    protected abstract void writeFields(ProtoWire.Writer out);

    public final ImmutableBytes toByteString() {
        ProtoWire.Writer out = new ProtoWire.Writer();
        writeFields(out);
        return ImmutableBytes.copyOf(out.toByteArray());
    }

    /** A mutable copy holding the same field values. */
    public final GeneratedMessage newMutableCopy() {
        try {
            GeneratedMessage copy = getClass().getDeclaredConstructor().newInstance();
            for (Class c = getClass(); c != GeneratedMessage.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(copy, field.get(this));
                    }
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
