// Stand-in for the protobuf-lite runtime's builder base under the name some generated builders
// (BuilderMessage) give it: a ProtoBuilder on a c02 message.
package ndrive;

public class b02 extends ProtoBuilder {
    public b02(c02 message) {
        super(message);
    }
}
