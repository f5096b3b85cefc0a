// Stand-in for the protobuf-lite runtime's message base under the name ProtoEnvelope and its parts
// give it: the same base as GeneratedMessage2, answering dynamicMethod through m.
package ndrive;

public abstract class EnvelopeMessageBase extends GeneratedMessage2 {
    public static void i(Class type, EnvelopeMessageBase instance) {
        registerDefaultInstance(type, instance);
    }

    public Object m(int method) {
        throw new UnsupportedOperationException("no answer to " + method);
    }

    @Override
    public Object dynamicMethod(int method, GeneratedMessage2 other) {
        return m(method);
    }

    /** A new builder on this message. */
    public final ProtoBuilder d() {
        return createBuilder();
    }
}
