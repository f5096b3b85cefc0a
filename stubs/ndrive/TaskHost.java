// Stand-in for the trip-telematics SDK host handed to the adapter's one-argument constructor.
package ndrive;

public interface TaskHost {
}
