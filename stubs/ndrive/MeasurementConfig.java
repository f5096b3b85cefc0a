// Stand-in for Google Analytics for Firebase's (measurement) config (no flag service here): nothing
// is enabled.
package ndrive;

public final class MeasurementConfig {
    public boolean isEnabled() {
        return false;
    }

    public boolean isFlagEnabled(String appId, Object flag) {
        return false;
    }
}
