// Stand-in for the generated builder of ConfigMessage.
package ndrive;

public final class TL1 extends ProtoBuilder {
    public TL1(c02 message) {
        super(message);
    }
}
