package ndrive;

/**
 * The signals a serializing emitter queues while another emission runs, in order in items; the
 * slots after the last one are null.
 */
public class ObjectQueue {
    public Object[] items;
    public int size;

    /** A queue of at most capacity items (offer refuses beyond it, poll takes the oldest). */
    public ObjectQueue(int capacity) {
        this(capacity, 0);
    }

    public boolean offer(Object item) {
        if (this.size == this.items.length) {
            return false;
        }
        this.items[this.size++] = item;
        return true;
    }

    public Object poll() {
        if (this.size == 0) {
            return null;
        }
        Object first = this.items[0];
        System.arraycopy(this.items, 1, this.items, 0, --this.size);
        this.items[this.size] = null;
        return first;
    }

    public ObjectQueue(int capacity, int size) {
        this.items = new Object[capacity];
        this.size = size;
    }

    public final void add(Object item) {
        int n = this.size;
        Object[] a = this.items;
        if (n == a.length) {
            Object[] grown = new Object[n == 0 ? 16 : n + (n >> 2)];
            System.arraycopy(a, 0, grown, 0, n);
            this.items = grown;
            a = grown;
        }
        a[n] = item;
        this.size = n + 1;
    }
}
