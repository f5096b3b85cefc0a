package ndrive;

/**
 * A key template: the key type's URL, its serialized key format, and the output prefix type
 * (2 TINK, 3 LEGACY, 4 NO_PREFIX, 5 CRUNCHY).
 */
public final class KeyTemplateProto extends GeneratedMessage {
    static final KeyTemplateProto DEFAULT_INSTANCE = new KeyTemplateProto();

    String typeUrl = "";
    ImmutableBytes value = ImmutableBytes.EMPTY;
    int outputPrefixType;

    public KeyTemplateProto() {
    }

    public static KeyTemplateBuilder newBuilder() {
        return new KeyTemplateBuilder(DEFAULT_INSTANCE);
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    public ImmutableBytes getValue() {
        return value;
    }

    public int getOutputPrefixType() {
        return outputPrefixType;
    }

    @Override
    protected void writeFields(ProtoWire.Writer out) {
        out.string(1, typeUrl);
        out.bytes(2, value.toBytes());
        out.uint32(3, outputPrefixType);
    }
}
