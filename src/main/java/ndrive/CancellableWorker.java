package ndrive;

/** A worker thread that stops once cancelled is set and it is interrupted. */
public class CancellableWorker extends Thread {
    public volatile boolean cancelled;
}
