// Stand-in for Google Analytics for Firebase's (measurement) service context (no measurement service
// here): its config, and whether the service is ready (never).
package ndrive;

public final class ServiceContext {
    public final MeasurementConfig config = new MeasurementConfig();

    public boolean isReady() {
        return false;
    }
}
