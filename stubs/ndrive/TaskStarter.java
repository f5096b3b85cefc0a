// Stand-in for the trip-telematics SDK task starter: only the member called.
package ndrive;

public interface TaskStarter {
    boolean startTask(String value);
}
