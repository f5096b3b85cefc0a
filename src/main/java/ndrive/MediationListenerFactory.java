package ndrive;

import android.app.Application;

public final class MediationListenerFactory implements ValueProvider {
    public final ValueProvider applicationProvider;
    public final ValueProvider clockProvider;
    public final ValueProvider configProvider;

    public MediationListenerFactory(ApplicationProvider applicationProvider, ClockProvider clockProvider, ValueProvider configProvider) {
        this.applicationProvider = applicationProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
    }

    @Override // ndrive.ValueProvider
    public final MediationListener get() {
        // Builds a new MediationListener on every call from the providers' current values. The
        // clock provider must be a ClockProvider.
        return new MediationListener((Application) this.applicationProvider.get(), ((ClockProvider) this.clockProvider).get(), (Config) this.configProvider.get(), 27);
    }
}
