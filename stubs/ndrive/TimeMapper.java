// Stand-in for the trip-telematics SDK's time mapping callback: only the member called.
package ndrive;

public interface TimeMapper {
    long passThrough(long time);
}
