/*
 * A generated message type with one shared default instance, registered with GeneratedMessage2
 * when the class loads.
 */
package ndrive;

public final class ProtoMessage2 extends GeneratedMessage2 {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int flags_;
    private int version_;

    public ProtoMessage2() {
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage2 arg) {
        switch(method - 1) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", ValueVerifier.INSTANCE};
                ProtoMessage2 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ProtoMessage2();
            case 4:
                return new MessageFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // The default must exist before any call to dynamicMethod, since codes 3, 5 and 6 read it.
        ProtoMessage2 defaultInstance = new ProtoMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefaultInstance(ProtoMessage2.class, defaultInstance);
    }
}
