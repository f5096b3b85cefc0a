// Stand-in for the ad SDK's signal built from the ad options. No signal is collected.
package ndrive;

public final class OptionsSignal {
    public final SignalSource executor;
    public final Object options;
    public final int kind;

    public OptionsSignal(SignalSource executor, Object options, int kind) {
        this.executor = executor;
        this.options = options;
        this.kind = kind;
    }
}
