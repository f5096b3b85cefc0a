/*
 * Message type holding name, label, count, timestamp and payload fields, whose one default
 * instance is created and registered when the class loads. dynamicMethod answers the runtime's
 * numbered requests with an initialization flag, message info, a new instance, a builder or the
 * default instance.
 */
package ndrive;

public final class ProtoRequest extends GeneratedMessage2 {
    private static final ProtoRequest defaultInstance;
    private String name = "";
    private String label = "";
    private int count;
    private long timestamp;
    private ProtoPayload payload;

    static {
        ProtoRequest request = new ProtoRequest();
        defaultInstance = request;
        GeneratedMessage2.registerDefaultInstance(ProtoRequest.class, request);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage2 arg1) {
        // The code is shifted down by one: methodToInvoke 1 gives byte 1, 3 the message info, 4 a
        // fresh ProtoRequest, 5 a builder and 6 the default, while 2 and any other value give
        // null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ProtoRequest();
            case 4:
                return new SignalConfigBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
