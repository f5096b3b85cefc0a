// Stand-in for the generated builder of ConfigMessage.
package ndrive;

public final class TL1 extends b02 {
    public TL1(c02 message) {
        super(message);
    }
}
