/*
 * Message with a bit field, a boolean and three strings that start empty, registering its default
 * instance with TypedDispatchMessage.o when the class loads; s answers numbered requests for
 * message info, new instances, a SignalConfigBuilder or the default instance.
 */
package ndrive;

public final class ProtoMessage4 extends TypedDispatchMessage {
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    private int bitField;
    private boolean enabled;
    private String firstString;
    private String secondString;
    private String thirdString;

    static {
        ProtoMessage4 defaultInstance = new ProtoMessage4();
        DEFAULT_INSTANCE = defaultInstance;
        TypedDispatchMessage.o(ProtoMessage4.class, defaultInstance);
    }

    public ProtoMessage4() {
        firstString = "";
        secondString = "";
        thirdString = "";
    }

    @Override  // ndrive.TypedDispatchMessage
    public final Object s(int i, TypedDispatchMessage message) {
        // Same one-shifted numbering: 1 gives the byte 1, 3 message info, 4 a new message, 5 a
        // builder, 6 the default instance, anything else null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ProtoMessage4();
            case 4:
                return new SignalConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
