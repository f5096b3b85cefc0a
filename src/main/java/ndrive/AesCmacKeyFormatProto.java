/*
 * Holds an AES-CMAC key format as a protobuf message. It is built through ProtoBuilder and filled
 * by the static setters, and writeFields emits the key size before the params, in field-number
 * order.
 */
package ndrive;

/**
 * AES-CMAC key format: key size in bytes (field 1) and parameters (field 2).
 */
public final class AesCmacKeyFormatProto extends GeneratedMessage {
    /**
     * Every newBuilder call shares this template, so the setters, which change the message they
     * are given, must not be handed it.
     */
    static final AesCmacKeyFormatProto DEFAULT_INSTANCE = new AesCmacKeyFormatProto();

    AesCmacParamsProto params;
    int keySize;

    public AesCmacKeyFormatProto() {
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(DEFAULT_INSTANCE);
    }

    public static void setParams(AesCmacKeyFormatProto message, AesCmacParamsProto value) {
        message.params = value;
    }

    public static void setKeySize(AesCmacKeyFormatProto message, int value) {
        message.keySize = value;
    }

    public AesCmacParamsProto getParams() {
        return params;
    }

    public int getKeySize() {
        return keySize;
    }

    @Override
    protected void writeFields(ProtoWire.Writer out) {
        out.uint32(1, keySize);
        out.message(2, params);
    }
}
