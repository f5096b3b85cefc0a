/*
 * Holds an AES-EAX key format as a protobuf message built through ProtoBuilder and the static
 * setters. writeFields emits params as field 1 and the key size as field 2, the reverse of the
 * CMAC format's numbering.
 */
package ndrive;

/**
 * AES-EAX key format: parameters (field 1) and key size in bytes (field 2).
 */
public final class AesEaxKeyFormatProto extends GeneratedMessage {
    /**
     * Every newBuilder call shares this template, so the setters must not be given it.
     */
    static final AesEaxKeyFormatProto DEFAULT_INSTANCE = new AesEaxKeyFormatProto();

    AesEaxParamsProto params;
    int keySize;

    public AesEaxKeyFormatProto() {
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(DEFAULT_INSTANCE);
    }

    public static void setParams(AesEaxKeyFormatProto message, AesEaxParamsProto value) {
        message.params = value;
    }

    public static void setKeySize(AesEaxKeyFormatProto message, int value) {
        message.keySize = value;
    }

    public AesEaxParamsProto getParams() {
        return params;
    }

    public int getKeySize() {
        return keySize;
    }

    @Override
    protected void writeFields(ProtoWire.Writer out) {
        out.message(1, params);
        out.uint32(2, keySize);
    }
}
