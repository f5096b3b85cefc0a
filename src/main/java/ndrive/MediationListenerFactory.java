/*
 * Provider that builds a new MediationListener on every get. It pulls the application, the clock
 * value and the config from three injected providers and passes 27 as the last argument.
 */
package ndrive;

import android.app.Application;

import javax.inject.Provider;

public final class MediationListenerFactory implements Provider {
    public final Provider applicationProvider;
    public final Provider clockProvider;
    public final Provider configProvider;

    public MediationListenerFactory(ApplicationProvider applicationProvider, ClockProvider clockProvider, Provider configProvider) {
        this.applicationProvider = applicationProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
    }

    @Override // javax.inject.Provider
    public final MediationListener get() {
        // The cast to ClockProvider holds because the constructor only accepts that type for this
        // field.
        return new MediationListener((Application) this.applicationProvider.get(), ((ClockProvider) this.clockProvider).get(), (Config) this.configProvider.get(), 27);
    }
}
