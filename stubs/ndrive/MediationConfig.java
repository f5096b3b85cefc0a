// Stand-in for the ad SDK's mediation configuration (none).
package ndrive;

public final class MediationConfig {
}
