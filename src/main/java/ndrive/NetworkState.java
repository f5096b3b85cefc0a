package ndrive;

/**
 * The licence side that screens, presenters and the update checker hold: the licence manager, the
 * app settings (activation and trial settings) and the stream of connectivity states (true while
 * online).
 */
public final class NetworkState {
    public final LicenseManager licenseManager;
    public final AppSettings activationSettings;
    public final Observable2 states;

    public NetworkState(LicenseManager licenseManager, AppSettings activationSettings, NetworkMonitor networkMonitor) {
        this.licenseManager = licenseManager;
        this.activationSettings = activationSettings;
        this.states = Observable2.wrap(networkMonitor.connectedState);
    }
}
