/*
 * Generated protocol message. Its base class calls dynamicMethod with an operation number to get
 * the default instance, a builder factory, a new instance, the message info or the initialized
 * flag.
 */
package ndrive;

public final class ProtoPayload extends GeneratedMessage2
{
    private static final ProtoPayload DEFAULT_INSTANCE;
    private int flags_;
    private int version_;
    private GeneratedMessage2 config_;
    
    static {
        // Registers the single default instance with the base class when the class loads.
        GeneratedMessage2.registerDefaultInstance(ProtoPayload.class, DEFAULT_INSTANCE = new ProtoPayload());
    }
    
    @Override
    public final Object dynamicMethod(final int n, final GeneratedMessage2 generatedMessage2) {
        switch (n - 1) {
            case 5: {
                return ProtoPayload.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageFactory(ProtoPayload.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoPayload();
            }
            case 2: {
                return new RawMessageInfo(ProtoPayload.DEFAULT_INSTANCE, "", new Object[] { "", "", ValueVerifier.INSTANCE, "" });
            }
            case 0: {
                return (byte)1;
            }
            default: {
                return null;
            }
        }
    }
}
