// Stand-in for the ad SDK's signals built from one value (context, set, config, request info, bundle);
// kind tells them apart. No signal is collected.
package ndrive;

public final class ValueSignal {
    public final Object value;
    public final int kind;

    public ValueSignal(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
