// Stand-in for the protobuf-lite runtime's int list (outside library): the shared empty list a generated
// message starts its repeated int field with.
package ndrive;

public final class ProtoIntArrayList implements ExtendedCallback2 {
    public static final ProtoIntArrayList EMPTY = new ProtoIntArrayList();

    private ProtoIntArrayList() {
    }
}
