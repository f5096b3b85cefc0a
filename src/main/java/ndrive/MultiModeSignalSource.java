/*
 * Produces a SignalFuture in one of three ways chosen by mode, each paired with a fixed type code
 * from getType. Mode 0 submits a task to the executor. Mode 1, set by the three-argument
 * constructor, answers from feature flags and may apply a timeout. Other modes run a task,
 * transform its result and always apply a flag-driven timeout. Modes 1 and above send failures of
 * type Exception to a FallbackFunction bound to this instance.
 */
package ndrive;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class MultiModeSignalSource implements SignalSource2 {
    // Selects which of the signal collection variants this instance performs.
    public final int mode;
    /**
     * Not read in this class; the tasks and fallbacks built with this instance can reach it.
     */
    public final Object input;
    public final ExecutorService executor;
    public final Object scheduler;

    /**
     * The scheduled executor goes into scheduler and the task executor into executor. The generic
     * constructor takes these two in the opposite argument order.
     */
    public MultiModeSignalSource(SignalParams params, ScheduledExecutorService scheduler, TaskExecutor2 executor) {
        this.mode = 1;
        this.input = params;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    public MultiModeSignalSource(Object input, ExecutorService executor, Object scheduler, int mode) {
        this.mode = mode;
        this.input = input;
        this.executor = executor;
        this.scheduler = scheduler;
    }

    @Override
    public final SignalFuture getSignals() {
        switch (this.mode) {
            case 0: {
                IndexedCallable callable = new IndexedCallable(this, 25);
                return ((TaskExecutor2) (ListeningExecutor) this.executor).submit(callable);
            }
            case 1: {
                FlagKey primaryFlag = Flags.primarySignalEnabled;
                FlagStore store = FlagStore.instance;
                if ((Boolean) store.reader.get(primaryFlag)) {
                    FlagKey secondaryFlag = Flags.secondarySignalEnabled;
                    if ((Boolean) store.reader.get(secondaryFlag)) {
                        // When both flags are on, an immediate null-valued holder is mapped by
                        // IdentityMapper and optionally bounded by the millisecond timeout from
                        // TimeoutFlags. Any Exception is sent to FallbackFunction mode 6.
                        ImmediateFuture immediate = ImmediateFutures.of(ValueHolder.of(null));
                        IdentityMapper mapper = IdentityMapper.INSTANCE;
                        ListeningExecutor listeningExecutor = (ListeningExecutor) this.executor;
                        SignalFuture transformed = FutureUtils.transform(immediate, mapper, listeningExecutor);
                        return FutureUtils.catching(((Boolean) TimeoutFlags.enabled.get()).booleanValue()
                                ? FutureUtils.withTimeout(transformed, ((Long) TimeoutFlags.millis.get()).longValue(), TimeUnit.MILLISECONDS,
                                (ScheduledExecutorService) this.scheduler) : transformed, Exception.class, new FallbackFunction(this, 6), listeningExecutor);
                    }
                }
                // When either flag is off, the result is already complete, with -1 as its second
                // argument, and no work is scheduled.
                return FutureUtils.immediateFuture(new SignalResult(null, -1, 1));
            }
            default: {
                IndexedTask task = new IndexedTask(17);
                // Here the roles swap: scheduler is used as the plain Executor for the task and
                // the transform, and executor as the ScheduledExecutorService for the timeout.
                Executor callbackExecutor = (Executor) this.scheduler;
                TransformedFuture transformed = FutureUtils.transformAsync(FluentSignalFuture.from(FutureUtils.submit(task, callbackExecutor)), ResultMapper.INSTANCE, callbackExecutor);
                FlagKey timeoutFlag = Flags.signalTimeoutMillis;
                return FutureUtils.catching((FluentSignalFuture) FutureUtils.withTimeout(transformed, (Long) FlagStore.instance.reader.get(timeoutFlag), TimeUnit.MILLISECONDS,
                        (ScheduledExecutorService) this.executor), Exception.class, new FallbackFunction(this, 7), DirectExecutor.INSTANCE);
            }
        }
    }

    @Override
    public final int getType() {
        switch (this.mode) {
            case 0:
                return 34;
            case 1:
                return 43;
            default:
                return 44;
        }
    }
}
