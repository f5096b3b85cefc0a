// Stand-in for the wrong-way-driver monitoring SDK's internals (an outside SDK the app bundles):
// the device registration its settings may carry; the diagnostics print it.
package ndrive;

public final class Registration {
    public final String deviceId;

    public Registration(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public final String toString() {
        return "Registration(deviceId=" + deviceId + ")";
    }
}
