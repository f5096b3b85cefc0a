/*
 * Requests signals when either listener callback fires, but only when the signalsEnabled flag is
 * on, the settings are not yet loaded and a process-wide session count is below the configured
 * maximum. A signal-request callback passes true and an error callback passes false into
 * requestSignals. That method builds a SignalTask from a fresh Bundle and the provider's base
 * request, then attaches a result handler that runs on a shared executor.
 */
package ndrive;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zze;

import java.util.Collections;
import java.util.List;

public final class SignalRequester implements SignalRequestListener, ErrorListener {
    public static final Object lock = new Object();
    /**
     * Counts granted requests across all instances. It is raised only under the lock and never
     * lowered in this class, so once it reaches maxSessions every later call returns early.
     */
    public static int sessionCount = 0;
    public final SignalProvider provider;
    public final SignalSettings settings;

    public SignalRequester(SignalProvider provider, SignalSettings signalSettings) {
        this.provider = provider;
        this.settings = signalSettings;
    }

    public final void requestSignals(boolean z) {
        if (!((Boolean) ConfigRegistry.INSTANCE.store.get(Flags.signalsEnabled)).booleanValue() || this.settings.isLoaded()) {
            return;
        }
        int count;
        int maxSessions;
        // The count and limit are read, and the count raised when below the limit, together under
        // the shared static lock, so the limit applies across all instances.
        synchronized (lock) {
            count = sessionCount;
            maxSessions = ((Integer) ConfigRegistry.INSTANCE.store.get(Flags.maxSessions)).intValue();
            if (count < maxSessions) {
                sessionCount++;
            }
        }
        // Decides using the values read under the lock. When the count was already at the limit,
        // nothing was raised and no request is made.
        if (count >= maxSessions) {
            return;
        }
        SignalProvider signalProvider = this.provider;
        SignalBuilder signalBuilder = signalProvider.client;
        BundleSource bundleSource = (BundleSource) signalBuilder.source;
        SignalType signalType = SignalType.SIGNALS;
        Bundle bundle = new Bundle();
        BundleResult create = bundleSource.create(bundle);
        RequestMeta requestMeta = SignalRequest.DEFAULT_META;
        List list = Collections.emptyList();
        SignalRequest baseRequest = (SignalRequest) signalBuilder.baseRequest;
        SignalTask task = new SignalTaskBuilder(baseRequest, signalType, null, requestMeta, list, create).build();
        SignalResultHandler resultHandler = new SignalResultHandler(signalProvider, z);
        SignalExecutor executor = SignalExecutors.executor;
        // The handler runs on SignalExecutors.executor after the task completes, and receives the
        // flag that was passed in.
        task.addListener(new FutureCallbackRunner(task, 0, resultHandler), executor);
    }

    @Override
    public final void onSignalRequest() {
        requestSignals(true);
    }

    @Override
    public final void onError(zze zze) {
        requestSignals(false);
    }
}
