/*
 * Keeps one LocalEventLoop per calling thread in a ThreadLocal, reached only through current().
 */
package ndrive;

/** Each thread's LocalEventLoop, made on first use. */
public final class EventLoopHolder {
    private static final ThreadLocal<LocalEventLoop> LOOPS = new ThreadLocal<>();

    private EventLoopHolder() {
    }

    public static LocalEventLoop current() {
        LocalEventLoop loop = LOOPS.get();
        // The first call on a thread finds null and stores a new loop; later calls on that thread
        // reuse it.
        if (loop == null) {
            loop = new LocalEventLoop();
            LOOPS.set(loop);
        }
        return loop;
    }
}
