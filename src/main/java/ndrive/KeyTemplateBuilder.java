/*
 * Builds a KeyTemplateProto by writing the type URL, serialized value and output prefix type into
 * the held instance. Each setter calls copyOnWrite before writing and returns this, so calls
 * chain.
 */
package ndrive;

/**
 * Builder of a KeyTemplateProto.
 */
public final class KeyTemplateBuilder extends ProtoBuilder {
    public KeyTemplateBuilder(KeyTemplateProto defaultInstance) {
        super(defaultInstance);
    }

    public KeyTemplateBuilder setTypeUrl(String typeUrl) {
        copyOnWrite();
        ((KeyTemplateProto) instance).typeUrl = typeUrl;
        return this;
    }

    public KeyTemplateBuilder setValue(ImmutableBytes value) {
        copyOnWrite();
        ((KeyTemplateProto) instance).value = value;
        return this;
    }

    /**
     * Stored as given, with no check against the prefix types KeyTemplateProto lists.
     */
    public KeyTemplateBuilder setOutputPrefixType(int outputPrefixType) {
        copyOnWrite();
        ((KeyTemplateProto) instance).outputPrefixType = outputPrefixType;
        return this;
    }
}
