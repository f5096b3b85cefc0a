// Stand-in for the protobuf-lite runtime's message base under the name some generated messages
// (ProtoMessage4) give it: the same base as GeneratedMessage2, answering dynamicMethod through s.
package ndrive;

public abstract class fW1 extends GeneratedMessage2 {
    public static void o(Class type, fW1 instance) {
        registerDefaultInstance(type, instance);
    }

    public abstract Object s(int method, fW1 other);

    @Override
    public Object dynamicMethod(int method, GeneratedMessage2 other) {
        return s(method, (fW1) other);
    }
}
