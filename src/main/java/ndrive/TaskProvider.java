/*
 * Supplies fixed signal results chosen by kind. Kind 0 gives an immediate SignalValue.DEFAULT with
 * type 0, and kind 1 gives an immediate SignalValue(4) with type 52. Every other kind gives a
 * combined result over two empty results with type 47. EMPTY is a shared kind-0 instance.
 */
package ndrive;

public final class TaskProvider implements SignalSource2 {
    public static final TaskProvider EMPTY = new TaskProvider(0);
    public final int kind;

    public TaskProvider(int kind) {
        super();
        this.kind = kind;
    }

    @Override  // ndrive.SignalSource2
    public AdTypeCast getSignals() {
        switch(this.kind) {
            case 0: {
                return FutureUtils.immediate(SignalValue.DEFAULT);
            }
            case 1: {
                return FutureUtils.immediate(new SignalValue(4));
            }
            default: {
                ImmediateResult empty = ImmediateResult.EMPTY;
                // A flag value that is not a Boolean makes the cast below throw
                // ClassCastException.
                ConfigFlag flag = Flags.SIGNAL_FLAG;
                // Only checks that the flag value is not null
                ((Boolean)ConfigRegistry.instance.flagReader.get(flag)).getClass();
                // The combined result waits on two copies of ImmediateResult.EMPTY, and its
                // callable also returns EMPTY; the task is attached before init is called.
                com.google.common.collect.ImmutableList delays = com.google.common.collect.ImmutableList.copyOf(new AdTypeCast[]{empty, empty});
                ResultCallable mapEntry = () -> empty;
                SignalSource source = SignalSources.DEFAULT;
                CombinedResult result = new CombinedResult(delays, true, false);
                result.task = new CombinedTask(result, mapEntry, source);
                result.init();
                return result;
            }
        }
    }

    @Override  // ndrive.SignalSource2
    public int getType() {
        switch(this.kind) {
            case 0: {
                return 0;
            }
            case 1: {
                return 52;
            }
        }

        return 47;
    }
}
