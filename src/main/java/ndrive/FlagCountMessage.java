/*
 * A generated message with one boolean field, one int field and a presence bit mask. The static
 * setters record each assignment in that mask, and dynamicMethod answers the runtime's requests
 * for schema info, new instances, builders and the default instance.
 */
package ndrive;

public final class FlagCountMessage extends GeneratedMessage2 {
    private static final FlagCountMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema.
    private int zzf;
    private boolean zze;
    private int zzd;

    static {
        // The default instance is registered with the runtime before being stored in
        // DEFAULT_INSTANCE. Builders and schema info are based on it.
        FlagCountMessage instance = new FlagCountMessage();
        GeneratedMessage2.registerDefaultInstance(FlagCountMessage.class, instance);
        DEFAULT_INSTANCE = instance;
    }

    public static FlagCountMessageBuilder newBuilder() {
        return (FlagCountMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setFlag(FlagCountMessage instance, boolean value) {
        // Bit 1 of the mask marks the boolean as set, so a stored false still counts as present.
        instance.zzd |= 1;
        instance.zze = value;
    }

    public static void setCount(FlagCountMessage instance, int value) {
        // Bit 2 of the mask marks the int as set.
        instance.zzd |= 2;
        instance.zzf = value;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage2 msg) {
        // Each method code returns one fixed kind of result, and unknown codes return null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] marked = new Object[]{"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", marked);
            case 4:
                return new FlagCountMessage();
            case 5:
                return new FlagCountMessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final boolean getFlag() {
        return this.zze;
    }
}
