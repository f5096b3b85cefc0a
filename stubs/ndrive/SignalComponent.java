// Stand-in for the Google Mobile Ads SDK's signal component: the signal providers by key, the
// executor signals are collected on and the listeners told of them.
package ndrive;

import java.util.Map;

public final class SignalComponent {
    public final Map providers;
    public final SignalSource executor;
    public final SignalSet listeners;

    public SignalComponent(Map providers, SignalSource executor, SignalSet listeners) {
        this.providers = providers;
        this.executor = executor;
        this.listeners = listeners;
    }
}
