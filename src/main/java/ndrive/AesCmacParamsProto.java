/*
 * Holds one field, the CMAC tag size, which the static setter sets on a given message and
 * writeFields emits as uint32 field 1.
 */
package ndrive;

/**
 * AES-CMAC parameters: the tag size in bytes.
 */
public final class AesCmacParamsProto extends GeneratedMessage {
    /**
     * Every newBuilder call shares this one instance as its template.
     */
    static final AesCmacParamsProto DEFAULT_INSTANCE = new AesCmacParamsProto();

    int tagSize;

    public AesCmacParamsProto() {
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(DEFAULT_INSTANCE);
    }

    public static void setTagSize(AesCmacParamsProto message, int value) {
        message.tagSize = value;
    }

    public int getTagSize() {
        return tagSize;
    }

    @Override
    protected void writeFields(ProtoWire.Writer out) {
        out.uint32(1, tagSize);
    }
}
