/*
 * Holds an HMAC hash code and a tag size as plain ints. Static setters fill them on a given
 * message, and writeFields writes them as fields 1 and 2.
 */
package ndrive;

/**
 * HMAC parameters: the hash (3 SHA1, 4 SHA384, 5 SHA256, 6 SHA512, 7 SHA224) and the tag size in
 * bytes.
 */
public final class HmacParamsProto extends GeneratedMessage {
    static final HmacParamsProto DEFAULT_INSTANCE = new HmacParamsProto();

    int hash;
    int tagSize;

    public HmacParamsProto() {
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(DEFAULT_INSTANCE);
    }

    /**
     * The value is stored as given, with no check against the hash codes listed above.
     */
    public static void setHash(HmacParamsProto message, int value) {
        message.hash = value;
    }

    public static void setTagSize(HmacParamsProto message, int value) {
        message.tagSize = value;
    }

    public int getHash() {
        return hash;
    }

    public int getTagSize() {
        return tagSize;
    }

    @Override
    protected void writeFields(ProtoWire.Writer out) {
        out.uint32(1, hash);
        out.uint32(2, tagSize);
    }
}
