/*
 * Message holding an optional header and footer plus one payload slot that takes one of four
 * payload types. Static setters write straight into a given envelope: the header and footer
 * setters also set presence bits 1 and 2 in bitField, and each payload setter replaces whatever
 * payload was there and records its type in payloadCase. m(int) answers the base class's numbered
 * requests for the default instance, new instances, builders and message info.
 */
package ndrive;

public final class ProtoEnvelope extends EnvelopeMessageBase {

    private static final ProtoEnvelope DEFAULT_INSTANCE;

    private int bitField;

    /**
     * Holds the payload set last; payloadCase says which type it is, 0 meaning none has been set.
     */
    private Object payload;

    private ProtoSearchRequest header;

    private EnvelopeFooter footer;

    private int payloadCase = 0;

    static {
        // The default instance is created and registered with EnvelopeMessageBase.i while the
        // class initialises, before newBuilder or m can use it.
        ProtoEnvelope defaultInstance = new ProtoEnvelope();
        DEFAULT_INSTANCE = defaultInstance;
        EnvelopeMessageBase.i(ProtoEnvelope.class, defaultInstance);
    }

    public static void setFirstPayload(ProtoEnvelope envelope, FirstPayload value) {
        envelope.payload = value;
        envelope.payloadCase = 4;
    }

    public static void setSecondPayload(ProtoEnvelope envelope, SecondPayload value) {
        envelope.payload = value;
        envelope.payloadCase = 5;
    }

    public static void setFooter(ProtoEnvelope envelope, EnvelopeFooter samplesFooter) {
        envelope.footer = samplesFooter;
        envelope.bitField |= 2;
    }

    public static void setHeader(ProtoEnvelope envelope, ProtoSearchRequest request) {
        envelope.header = request;
        envelope.bitField |= 1;
    }

    public static void setThirdPayload(ProtoEnvelope envelope, ThirdPayload structure) {
        envelope.payload = structure;
        envelope.payloadCase = 2;
    }

    public static void setFourthPayload(ProtoEnvelope envelope, FourthPayload value) {
        envelope.payload = value;
        envelope.payloadCase = 3;
    }

    public static ProtoEnvelopeBuilder newBuilder() {
        return (ProtoEnvelopeBuilder) DEFAULT_INSTANCE.d();
    }

    @Override
    public final Object m(int method) {
        // Request numbers are shifted down by one: 1 yields the byte 1, 3 the message info, 4 a
        // new envelope, 5 a builder, 6 the default instance, and any other number null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The payload classes appear in the order of their payloadCase numbers, 2 to 5.
                return new RawMessageInfo(
                            DEFAULT_INSTANCE,
                            "",
                            new Object[] {
                                "", "", "", "", ThirdPayload.class, FourthPayload.class, FirstPayload.class, SecondPayload.class, ""
                            });
            case 3:
                return new ProtoEnvelope();
            case 4:
                return new ProtoEnvelopeBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
