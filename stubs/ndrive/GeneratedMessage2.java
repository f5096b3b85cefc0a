// Stand-in for the protobuf-lite runtime's message base that the ad SDK's and Firebase's generated
// messages (copied into the app) extend: the GeneratedMessage that the key messages extend too. The
// generated classes answer dynamicMethod by number: 1 initialized, 3 schema, 4 new instance,
// 5 new builder, 6 default instance.
package ndrive;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessage2 extends GeneratedMessage {
    private static final Map defaultInstances = new ConcurrentHashMap();

    public static void registerDefaultInstance(Class type, GeneratedMessage2 instance) {
        defaultInstances.put(type, instance);
    }

    public Object dynamicMethod(int method, GeneratedMessage2 other) {
        return dispatch(method, other);
    }

    /** The same answer under the name some generated messages give it (SettingsMessage2). */
    public Object dispatch(int method, GeneratedMessage2 other) {
        throw new UnsupportedOperationException("no answer to " + method);
    }

    @Override
    public final ProtoBuilder createBuilder() {
        return (ProtoBuilder) dynamicMethod(5, null);
    }

    /** The same builder under the name some generated messages call (SettingsProto). */
    public final ProtoBuilder newBuilderInstance() {
        return createBuilder();
    }

    /** A mutable copy of a repeated field's list, with room to grow. */
    public static MessageList mutableCopy(MessageList list) {
        int size = list.size();
        return (MessageList) list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /** Parsing needs the message's field layout, and its schema strings are hidden. */
    public static GeneratedMessage2 parseFrom(GeneratedMessage2 defaultInstance, CodedInput input, ExtensionRegistry registry) {
        throw new UnsupportedOperationException("the message's schema is hidden: no field layout to parse by");
    }

    /** parseFrom under the names some generated messages call (SettingsProto, ProtoMessage6). */
    public static GeneratedMessage2 parseFromInput(GeneratedMessage2 defaultInstance, CodedInput input, ExtensionRegistry registry) {
        return parseFrom(defaultInstance, input, registry);
    }

    public static GeneratedMessage2 parseFromInternal(GeneratedMessage2 defaultInstance, CodedInput input, ExtensionRegistry registry) {
        return parseFrom(defaultInstance, input, registry);
    }

    /** A new instance holding the same field values. */
    @Override
    public final GeneratedMessage2 newMutableCopy() {
        GeneratedMessage2 copy = (GeneratedMessage2) dynamicMethod(4, null);
        try {
            for (Class c = getClass(); c != GeneratedMessage2.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(copy, field.get(this));
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }
}
