/*
 * Holds an HMAC parameters message and a key size. Static setters fill a given instance, and
 * writeFields emits the params as field 1, then the size as an unsigned field 2.
 */
package ndrive;

/**
 * HMAC key format: parameters (field 1) and key size in bytes (field 2).
 */
public final class HmacKeyFormatProto extends GeneratedMessage {
    static final HmacKeyFormatProto DEFAULT_INSTANCE = new HmacKeyFormatProto();

    HmacParamsProto params;
    int keySize;

    public HmacKeyFormatProto() {
    }

    /**
     * Each builder starts from the one shared default instance, whose params are null and key size
     * is 0.
     */
    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(DEFAULT_INSTANCE);
    }

    public static void setParams(HmacKeyFormatProto message, HmacParamsProto value) {
        message.params = value;
    }

    public static void setKeySize(HmacKeyFormatProto message, int value) {
        message.keySize = value;
    }

    public HmacParamsProto getParams() {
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
