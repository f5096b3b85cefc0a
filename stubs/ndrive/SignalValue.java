// Stand-in for the ad SDK's signal value: the signal's type code (DEFAULT has none, 0).
package ndrive;

public final class SignalValue {
    public static final SignalValue DEFAULT = new SignalValue(0);
    public final int type;

    public SignalValue(int type) {
        this.type = type;
    }
}
