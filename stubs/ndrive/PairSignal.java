// Stand-in for the ad SDK's signals built from two parts; kind tells them apart. No signal is collected.
package ndrive;

public final class PairSignal {
    public final Object first;
    public final int kind;
    public final Object second;

    public PairSignal(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }
}
