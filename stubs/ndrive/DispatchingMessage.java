// Stand-in for the protobuf-lite runtime's message base under the name some generated messages
// (SettingsMessage3) give it: the GeneratedMessage that their builders take. Such a message answers
// dispatch by method number (MethodTable maps it), or d under the name ConfigMessage gives it.
package ndrive;

public abstract class DispatchingMessage extends GeneratedMessage {
    public static void i(Class type, DispatchingMessage instance) {
        registerDefaultInstance(type, instance);
    }

    public Object dispatch(int method) {
        return d(method);
    }

    public Object d(int method) {
        throw new UnsupportedOperationException("no answer to " + method);
    }

    /** A new builder on this message (method 5). */
    public final Object m() {
        return dispatch(5);
    }
}
