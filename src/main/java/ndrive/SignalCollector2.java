/*
 * The constructor used fixes the mode, and getSignals and getType switch on it. Several fields
 * hold different things per mode. In mode 1, viewGroup holds the scheduled executor for timeouts
 * and futureFactory is the executor for error handling. Every getSignals call reads its flags from
 * ConfigRegistry.instance again, so flag changes apply to the next call.
 */
package ndrive;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Signal source with two modes: mode 0 submits a loader to an executor, mode 1 collects
 * cached signals, optionally with a timeout.
 */
public final class SignalCollector2 implements SignalSource2 {
    /**
     * Mode 0: the fallback executor for the loader. Mode 1: the executor handed to
     * FutureUtils.catching.
     */
    public final TaskExecutor2 futureFactory;
    public final Object client;
    public final Context context;
    /**
     * Mode 0: the AdOptions given. Mode 1: a TaggedDispatcher, created only when shared signals
     * are off and null otherwise.
     */
    public Object cachedSignals;

    public final int mode;
    /**
     * Mode 0: the ViewGroup walked by getParentChain. Mode 1: the ScheduledExecutorService used
     * for timeouts.
     */
    public final Object viewGroup;

    public SignalCollector2(final TaskExecutor2 futureFactory, final SignalSource client, final Context context, final AdOptions cachedSignals, final ViewGroup viewGroup) {
        this.mode = 0;
        this.futureFactory = futureFactory;
        this.client = client;
        this.context = context;
        this.cachedSignals = cachedSignals;
        this.viewGroup = viewGroup;
    }

    public SignalCollector2(
            final Context context,
            final AdClient client,
            final ScheduledExecutorService executorService,
            final SignalSource futureFactory) {
        this.mode = 1;
        ConfigFlag flag = Flags.useSharedSignals;
        // The dispatcher is created only when shared signals are off, the same case in which
        // getSignals reads cachedSignals.
        if (!(Boolean) ConfigRegistry.instance.values.get(flag)) {
            this.cachedSignals = new TaggedDispatcher(context, 1);
        }
        this.context = context;
        this.client = client;
        this.viewGroup = executorService;
        this.futureFactory = futureFactory;
    }

    /**
     * Records one Bundle per ancestor, from the view upward: the ancestor's class name and the
     * child's index in it, or -1 when the ancestor is not a ViewGroup. The walk stops at a null
     * parent, or after recording a parent that is not a View. Example: a view in a FrameLayout
     * under a root ViewParent gives two bundles, the second with index -1.
     */
    public ArrayList getParentChain() {
        ArrayList<Bundle> arrayList = new ArrayList<Bundle>();
        View parent = (ViewGroup) viewGroup;
        while (parent != null) {
            ViewParent parent2 = parent.getParent();
            if (parent2 == null) {
                break;
            }
            int indexOfChild = -1;
            if (parent2 instanceof ViewGroup) {
                indexOfChild = ((ViewGroup) parent2).indexOfChild(parent);
            }
            Bundle bundle = new Bundle();
            bundle.putString("type", parent2.getClass().getName());
            bundle.putInt("index_of_child", indexOfChild);
            arrayList.add(bundle);
            if (!(parent2 instanceof View)) {
                break;
            }
            parent = (View) parent2;
        }
        return arrayList;
    }

    @Override
    public final AdTypeCast getSignals() {
        switch (mode) {
            case 0: {
                // Flags are loaded from the context before the executor flag is read.
                Flags.init(this.context);
                final ConfigFlag n8 = Flags.useClientExecutor;
                ConfigRegistry d = ConfigRegistry.instance;
                AdTypeCast signals;
                // With useClientExecutor on, loader variant 0 is submitted through client;
                // otherwise variant 1 goes to futureFactory.
                if ((Boolean) d.values.get(n8)) {
                    AdLoaderCallable i = new AdLoaderCallable(this, 0);
                    signals = ((SignalSource) (TaskExecutor2) this.client).submit(i);
                } else {
                    AdLoaderCallable i = new AdLoaderCallable(this, 1);
                    signals = ((SignalSource) this.futureFactory).submit(i);
                }
                return signals;
            }
            default: {
                ConfigRegistry cr = ConfigRegistry.instance;
                // Signals must be enabled and not skipped, or the method falls through to the
                // empty result.
                if ((Boolean) cr.values.get(Flags.signalsEnabled)) {
                    if (!(Boolean) cr.values.get(Flags.signalsSkipped)) {
                        PendingTask defaultCallback;
                        if ((Boolean) cr.values.get(Flags.useSharedSignals)) {
                            // Shared signals come from IoScheduler2.current, read under its lock
                            // after initialisation, and the value may be null.
                            IoScheduler2.initialize(this.context, false);
                            synchronized (IoScheduler2.lock) {
                                defaultCallback = IoScheduler2.current;
                            }
                        } else {
                            TaggedDispatcher dispatcher = (TaggedDispatcher) this.cachedSignals;
                            defaultCallback = dispatcher.runTask();
                        }
                        // In synchronous mode the task is wrapped as already done and mapped on
                        // SignalExecutors.executor. This path skips the null check, the timeout
                        // and the error handler.
                        if (!(Boolean) cr.values.get(Flags.signalsAsync)) {
                            final AdTypeCast dispatch = FutureUtils.immediate(defaultCallback);
                            return FutureUtils.transform(dispatch, SignalMappers.resultMapper, SignalExecutors.executor);
                        }
                        if (defaultCallback == null) {
                            // With no task, the async path returns a ready SignalResult(null, -1,
                            // 0) instead of transforming null.
                            SignalResult response = new SignalResult(null, -1, 0);
                            return FutureUtils.immediate(response);
                        }
                        final AdTypeCast dispatch = FutureUtils.immediate(defaultCallback);
                        AdTypeCast items = FutureUtils.transformAsync(dispatch, AsyncSignalMappers.resultMapper, SignalExecutors.executor);

                        if ((Boolean) cr.values.get(Flags.timeoutEnabled)) {
                            // timeoutMillis is read as a Long. For example, 500 bounds the wait at
                            // 500 ms, scheduled on the executor kept in viewGroup.
                            Long timeout = (Long) cr.values.get(Flags.timeoutMillis);
                            items = FutureUtils.withTimeout(items, timeout, TimeUnit.MILLISECONDS, (ScheduledExecutorService) this.viewGroup);
                        }
                        SignalErrorHandler handler = new SignalErrorHandler(this, 5);
                        // Exceptions from the chain go to SignalErrorHandler, run on
                        // futureFactory.
                        return FutureUtils.catching(items, Exception.class, handler, this.futureFactory);
                    }
                }
                // Disabled or skipped signals yield the same empty result as a missing task.
                SignalResult response = new SignalResult(null, -1, 0);
                return FutureUtils.immediate(response);
            }
        }
    }

    @Override
    public final int getType() {
        switch (mode) {
            case 0: {
                return 3;
            }
            default: {
                return 11;
            }
        }
    }

}
