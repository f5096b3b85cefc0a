// Stand-in for the ad SDK's mediation adapter host (no mediation adapter is loaded).
package ndrive;

public final class MediationAdapterHost {
}
