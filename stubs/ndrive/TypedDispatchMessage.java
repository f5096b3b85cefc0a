// Stand-in for the protobuf-lite runtime's message base under the name some generated messages
// (ProtoMessage4) give it: the same base as GeneratedMessage2, answering dynamicMethod through s.
package ndrive;

public abstract class TypedDispatchMessage extends GeneratedMessage2 {
    public static void o(Class type, TypedDispatchMessage instance) {
        registerDefaultInstance(type, instance);
    }

    public abstract Object s(int method, TypedDispatchMessage other);

    @Override
    public Object dynamicMethod(int method, GeneratedMessage2 other) {
        return s(method, (TypedDispatchMessage) other);
    }
}
