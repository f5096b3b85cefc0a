// Stand-in for the ads SDK's mediation settings that a MediationListener is built with
// (MediationListenerFactory): no settings are read here.
package ndrive;

public final class Config {
}
