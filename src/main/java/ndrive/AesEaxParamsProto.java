/*
 * Holds the EAX IV size, which the static setter sets on a given message and writeFields writes as
 * uint32 field 1.
 */
package ndrive;

/**
 * AES-EAX parameters: the IV size in bytes.
 */
public final class AesEaxParamsProto extends GeneratedMessage {
    /**
     * Every newBuilder call shares this one instance as its template.
     */
    static final AesEaxParamsProto DEFAULT_INSTANCE = new AesEaxParamsProto();

    int ivSize;

    public AesEaxParamsProto() {
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(DEFAULT_INSTANCE);
    }

    public static void setIvSize(AesEaxParamsProto message, int value) {
        message.ivSize = value;
    }

    public int getIvSize() {
        return ivSize;
    }

    @Override
    protected void writeFields(ProtoWire.Writer out) {
        out.uint32(1, ivSize);
    }
}
