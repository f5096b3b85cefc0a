package ndrive;

public final class ProtoMessage extends GeneratedMessage2 {

    private int bitField;
    private String stringValue;
    private long longValue;
    private boolean boolValue;
    private int intValue;
    private String stringValue2 = "";
    private String stringValue3 = "";

    public ProtoMessage() {
        stringValue = "";
    }

    @SuppressWarnings("WeakerAccess")
    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    private static final ProtoMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoMessage();
        GeneratedMessage2.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    public static void setStringValue(ProtoMessage instance, String value) {
        instance.bitField |= 1;
        instance.stringValue = value;
    }

    public static void setLongValue(ProtoMessage instance, long value) {
        instance.bitField |= 2;
        instance.longValue = value;
    }

    public static void setBoolValue(ProtoMessage instance, boolean value) {
        instance.bitField |= 4;
        instance.boolValue = value;
    }

    @Override
    public Object dynamicMethod(int method, GeneratedMessage2 other) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", ValueVerifier.INSTANCE, "", ""};
                GeneratedMessage2 instance = DEFAULT_INSTANCE;
                return new RawMessageInfo(instance, "", objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
