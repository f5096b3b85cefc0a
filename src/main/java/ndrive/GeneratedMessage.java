package ndrive;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the key messages: writes its fields in wire format and copies itself for builders.
 */
public abstract class GeneratedMessage {
    private static final Map<Class, GeneratedMessage> defaultInstances = new ConcurrentHashMap<>();

    public MessageFields state = new MessageFields();

    public static void registerDefaultInstance(Class type, GeneratedMessage instance) {
        defaultInstances.put(type, instance);
    }

    /**
     * Writes the message's fields, in field-number order. A generated message that keeps its field
     * layout in its (hidden) schema strings has none to write by.
     */
    protected void writeFields(ProtoWire.Writer out) {
        throw new UnsupportedOperationException("the message's schema is hidden: no field layout to write");
    }

    /** A generated message answers by method number: 4 new instance, 5 new builder, 6 default instance, ... */
    public Object dynamicMethod(int method) {
        throw new UnsupportedOperationException("no answer to " + method);
    }

    public ProtoBuilder createBuilder() {
        return (ProtoBuilder) dynamicMethod(5);
    }

    public final ImmutableBytes toByteString() {
        ProtoWire.Writer out = new ProtoWire.Writer();
        writeFields(out);
        return ImmutableBytes.copyOf(out.toByteArray());
    }

    /** A mutable copy holding the same field values. */
    public GeneratedMessage newMutableCopy() {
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
