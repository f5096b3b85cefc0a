// Stand-in for the trip-telematics SDK's background task thread: a thread named after its task that does nothing.
package ndrive;

public final class BackgroundTaskThread extends Thread {
    public BackgroundTaskThread(String task) {
        super(task);
    }
}
