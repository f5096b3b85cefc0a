/*
 * Protocol-buffer-style message with a repeated integer item list and three string fields, plus a
 * shared default instance that is registered when the class loads. setName stores a value and
 * marks it present in bitField. ensureItemsCapacity turns an immutable list into a larger mutable
 * copy before appending. dynamicMethod answers the message runtime's numbered requests.
 */
package ndrive;

import java.util.Arrays;
import java.util.List;

public final class ConfigMessage4 extends GeneratedMessage2 {

    private static final ParserFactory PARSER_FACTORY;
    private static final ConfigMessage4 DEFAULT_INSTANCE;
    private int bitField;
    private ExtendedCallback2 items;
    private String name;
    private String value;
    private String label;

    static {
        PARSER_FACTORY = new ParserFactoryImpl(22);
        DEFAULT_INSTANCE = new ConfigMessage4();
        // Registration comes after construction so the runtime can look up a fully built default
        // by class.
        GeneratedMessage2.registerDefaultInstance(ConfigMessage4.class, DEFAULT_INSTANCE);
    }

    {
        // New messages start with the shared empty list and empty strings.
        this.items = ProtoList.EMPTY;
        this.name = "";
        this.value = "";
        this.label = "";
    }

    public static void setName(ConfigMessage4 message, String name) {
        // getClass throws NullPointerException on a null name before any field changes.
        name.getClass();
        // Bit 0x1 records that name has been set.
        message.bitField |= 0x1;
        message.name = name;
    }

    // Makes the item list mutable (copying it if needed) and appends an entry.
    public static void ensureItemsCapacity(ConfigMessage4 message) {
        List items = message.items;
        // An immutable list, such as the shared empty one, is never changed in place. Instead a
        // mutable copy is made with capacity 10 when the list is empty and twice the size
        // otherwise, so 4 elements give capacity 8.
        if (!((AbstractProtoList) items).isMutable) {
            int size = items.size();
            int capacity;
            if (size == 0) {
                capacity = 10;
            } else {
                capacity = size + size;
            }
            ProtoList list = (ProtoList) items;
            // The new capacity may not be smaller than the element count.
            if (capacity < list.count) {
                throw new IllegalArgumentException();
            }
            message.items = new ProtoList(Arrays.copyOf(list.elements, capacity), list.count, true);
        }
        ((ProtoList) message.items).addInt(2);
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage2 other) {
        // The request code is shifted down by one: 1 returns the byte 1, 3 the message info, 4 a
        // new message, 5 a builder and 6 the default instance. Any other code returns null.
        switch (method - 1) {
            case 0:
                return (byte) 0x1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.ITEMS, "", "", ""});
            case 3:
                return new ConfigMessage4();
            case 4:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
