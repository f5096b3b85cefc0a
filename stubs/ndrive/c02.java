// Stand-in for the protobuf-lite runtime's message base under the name some generated messages
// (SettingsMessage3) give it: the GeneratedMessage that their builders take. Such a message answers
// dispatch by method number (MethodTable maps it); its schema strings are hidden, so it has no
// field layout to write from.
package ndrive;

public abstract class c02 extends GeneratedMessage {
    private static final java.util.Map defaultInstances = new java.util.concurrent.ConcurrentHashMap();

    public static void i(Class type, c02 instance) {
        defaultInstances.put(type, instance);
    }

    public abstract Object dispatch(int method);

    /** A new builder on this message (method 5). */
    public final Object m() {
        return dispatch(5);
    }

    @Override
    protected void writeFields(ProtoWire.Writer out) {
        throw new UnsupportedOperationException("the message's schema is hidden: no field layout to write");
    }
}
