/*
 * Message type on GeneratedMessage2 with six scalar fields and a repeated event list. The static
 * setters write a field and set its presence bit. dynamicMethod answers the base class's numbered
 * requests with the shared default instance, a new message or builder, or schema info. toByteArray
 * encodes the scalar fields by hand with ProtoWire.
 */
package ndrive;

import java.io.IOException;
import java.io.OutputStream;

public final class ProtoMessage extends GeneratedMessage2 {

    /**
     * Presence bits, set only by the three setters below: 1 for the string, 2 for the long, 4 for
     * the bool.
     */
    private int bitField;
    private String stringValue;
    private long longValue;
    private boolean boolValue;
    private int intValue;
    private String stringValue2 = "";
    private String stringValue3 = "";

    /** The batch's events (repeated field); nothing adds them while the SDK's monitoring is off. */
    private final java.util.ArrayList events = new java.util.ArrayList();

    public ProtoMessage() {
        stringValue = "";
    }

    public final int eventCount() {
        return events.size();
    }

    public static void clearEvents(ProtoMessage instance) {
        instance.events.clear();
    }

    @SuppressWarnings("WeakerAccess")
    public static MessageBuilder2 newBuilder() {
        return (MessageBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Created in the static block and registered with the base class, so newBuilder and
     * dynamicMethod can use it once the class is loaded.
     */
    private static final ProtoMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoMessage();
        GeneratedMessage2.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    public static void setStringValue(ProtoMessage instance, String value) {
        instance.bitField |= 1;
        instance.stringValue = value;
    }

    public static void setLongValue(ProtoMessage instance, long value) {
        instance.bitField |= 2;
        instance.longValue = value;
    }

    public static void setBoolValue(ProtoMessage instance, boolean value) {
        instance.bitField |= 4;
        instance.boolValue = value;
    }

    @Override
    public Object dynamicMethod(int method, GeneratedMessage2 other) {
        // Request codes are 1-based. 1 gives byte 1, 2 gives null, 3 gives schema info, 4 a new
        // message, 5 a builder over the default instance and 6 the default instance itself. Any
        // other code gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", ValueVerifier.INSTANCE, "", ""};
                GeneratedMessage2 instance = DEFAULT_INSTANCE;
                return new RawMessageInfo(instance, "", objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * The fields in wire format, numbered 1 to 6 in declaration order (string, int64, bool, enum,
     * string, string); fields at their default are left out.
     */
    public byte[] toByteArray() {
        ProtoWire.Writer out = new ProtoWire.Writer();
        out.string(1, stringValue);
        // Field 2 is written directly: tag 2<<3 = 16 marks field 2 with varint wire type 0, so a
        // longValue of 5 yields the bytes 16 and 5, and zero is skipped.
        if (longValue != 0L) {
            out.writeVarint(2 << 3);
            out.writeVarint(longValue);
        }
        out.uint32(3, boolValue ? 1 : 0);
        out.uint32(4, intValue);
        out.string(5, stringValue2);
        out.string(6, stringValue3);
        return out.toByteArray();
    }

    /**
     * Encodes the whole message first, then writes it in one call with no length prefix.
     */
    public void writeTo(OutputStream stream) throws IOException {
        stream.write(toByteArray());
    }
}
