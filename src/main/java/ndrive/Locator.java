package ndrive;

/**
 * The speed camera state shown while driving: the engine message it came from, the distance to the
 * camera and the speed limit it enforces (null when unknown) and the kind of camera.
 */
public final class Locator {
    public final String rawMessage;
    public final Float distance;
    public final Float speedLimit;
    public final AlertType signalType;

    public Locator(String rawMessage, Float distance, Float speedLimit, AlertType signalType) {
        this.rawMessage = rawMessage;
        this.distance = distance;
        this.speedLimit = speedLimit;
        this.signalType = signalType;
    }
}
