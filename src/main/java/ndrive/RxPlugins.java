package ndrive;

public final class RxPlugins {
    /** The ads graph's handler plugin provider (AdsSdkComponent); what it gives is told nowhere. */
    public static final Supplier handlerPlugin = new UntoldProvider("RxPlugins.handlerPlugin");

    private RxPlugins() {
    }

    /** The assembly hook: none is installed, so the source itself. */
    public static <T> T onAssembly(T source) {
        return source;
    }

    /**
     * Rethrows the errors no stream may swallow (VM errors, thread death, linkage errors).
     */
    public static void throwIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }

    /**
     * A flow of what step (a suspend step, called with its continuation) gives, first at once and
     * then again every period (a Kotlin duration's raw value), until its collector stops.
     */
    public static LambdaFlow interval(long period, Object step) {
        return new LambdaFlow(step, 0, period);
    }

    /** Every byte left in the stream (the crypto code's stream helper under this name). */
    public static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        return StreamHelper.readAll(in);
    }

    public static byte[] readFully(java.io.InputStream in) throws java.io.IOException {
        return StreamHelper.readAll(in);
    }
    /**
     * The suspending form of SingleTask.await (ResultContinuation is its state): subscribes to
     * source and suspends until it gives its value, which is returned; its error is thrown.
     */
    public static Object await(SingleTask source, kotlin.coroutines.Continuation completion) {
        ResultContinuation state;
        if (completion instanceof ResultContinuation && (((ResultContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (ResultContinuation) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ResultContinuation(completion);
        }
        Object value = state.result;
        switch (state.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(value);
                state.label = 1;
                kotlin.coroutines.SafeContinuation resumed = new kotlin.coroutines.SafeContinuation(
                        kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(state));
                source.subscribe(new Subscriber() {
                    private boolean done;

                    @Override
                    public void onSubscribe(Subscription subscription) {
                    }

                    @Override
                    public void onNext(Object item) {
                        if (!done) {
                            done = true;
                            resumed.resumeWith(item);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!done) {
                            done = true;
                            resumed.resumeWith(kotlin.ResultKt.createFailure(error));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
                // The value at once when the source gave it already, else the suspension marker.
                return resumed.getOrThrow();
            case 1:
                kotlin.ResultKt.throwOnFailure(value);
                return value;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** The list's items as a set, in their order. */
    public static java.util.Set toSet(ArgList list) {
        return new java.util.LinkedHashSet(list.items);
    }
}
