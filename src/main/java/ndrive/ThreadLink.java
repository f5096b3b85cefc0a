/*
 * The no-argument constructor passes the node and the current thread to
 * FutureBase.ATOMIC.putThread; the int one, used by EMPTY, sets nothing.
 */
package ndrive;

/** Linked list of threads. */
public final class ThreadLink {

  public static final ThreadLink EMPTY = new ThreadLink(0);

  public volatile Thread owner;
  public volatile ThreadLink next;

  public ThreadLink() {
    FutureBase.ATOMIC.putThread(this, Thread.currentThread());
  }

  public ThreadLink(int marker) {}
}
