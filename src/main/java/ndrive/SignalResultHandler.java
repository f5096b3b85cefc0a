package ndrive;

import com.google.common.util.concurrent.FutureCallback;

/**
 * The end of a signal request: the provider keeps the signals it gave; a failure is logged. fromRequest
 * tells a request asked for (true) from one after an ad error (false).
 */
public final class SignalResultHandler implements FutureCallback {
    public final SignalProvider provider;
    public final boolean fromRequest;

    public SignalResultHandler(SignalProvider provider, boolean fromRequest) {
        this.provider = provider;
        this.fromRequest = fromRequest;
    }

    @Override
    public void onSuccess(Object signals) {
        this.provider.signals = signals;
    }

    @Override
    public void onFailure(Throwable error) {
        AdsLogger.warn("Signal request failed: " + error);
    }
}
