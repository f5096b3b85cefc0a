// Stand-in for the trip-telematics SDK's inertial sample (offset and three axes).
package ndrive;

public final class SensorSample {
    public long timeOffset;
    public float x;
    public float y;
    public float z;
}
