package ndrive;

public final class ConsumerAdapter2 implements CameraAttributesListener {
    // Identifies the call site that created this adapter; every variant forwards to the function.
    public final int variant;
    public final Invoker function;


    public ConsumerAdapter2(Object function, int functionCodeLocation) {
        this.variant = functionCodeLocation;
        // The cast happens here, so a non-Invoker fails at construction rather than on the first
        // accept.
        this.function = (Invoker) function;
    }

    @Override
    public final void accept(Object p0) {
        // The result of invoke is discarded.
        function.invoke(p0);
        return;
    }
}
