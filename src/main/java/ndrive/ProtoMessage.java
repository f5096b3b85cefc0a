package ndrive;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A message of six fields (string, int64, bool, enum, string, string; numbered 1 to 6 in that
 * order), written by the protobuf-lite copy (GeneratedMessage).
 */
public final class ProtoMessage extends GeneratedMessage {

    private int bitField;
    private String stringValue;
    private long longValue;
    private boolean boolValue;
    private int intValue;
    private String stringValue2 = "";
    private String stringValue3 = "";

    public ProtoMessage() {
        stringValue = "";
    }

    @SuppressWarnings("WeakerAccess")
    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(DEFAULT_INSTANCE);
    }

    private static final ProtoMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoMessage();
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
    protected void writeFields(ProtoWire.Writer out) {
        out.string(1, stringValue);
        if (longValue != 0L) {
            out.writeVarint(2 << 3);
            out.writeVarint(longValue);
        }
        out.uint32(3, boolValue ? 1 : 0);
        out.uint32(4, intValue);
        out.string(5, stringValue2);
        out.string(6, stringValue3);
    }

    public byte[] toByteArray() {
        return toByteString().toBytes();
    }

    public void writeTo(OutputStream stream) throws IOException {
        stream.write(toByteArray());
    }
}
