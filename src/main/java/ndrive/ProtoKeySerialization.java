package ndrive;

/**
 * A key serialized as a key proto: type URL, the key message's bytes, the output prefix type
 * (2 TINK, 3 LEGACY, 4 NO_PREFIX, 5 CRUNCHY) and the key id, if any.
 */
public final class ProtoKeySerialization extends KeySerialization {
    public final String typeUrl;
    public final ImmutableBytes value;
    public final int outputPrefix;
    public final Integer idRequirement;

    public ProtoKeySerialization(String typeUrl, ImmutableBytes value, int outputPrefix, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
