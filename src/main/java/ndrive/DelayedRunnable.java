package ndrive;

/** Work handed to a TimedSchedulerFactory to run after a delay. */
public interface DelayedRunnable extends Runnable {
}
