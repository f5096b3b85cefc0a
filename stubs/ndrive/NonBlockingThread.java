// Stand-in for the reactive library's non-blocking thread (RxThreadFactory comes from it; not
// served here): a plain thread whose type marks that blocking calls don't belong on it.
package ndrive;

public final class NonBlockingThread extends Thread {
    public NonBlockingThread(String name, Runnable runnable) {
        super(runnable, name);
    }
}
