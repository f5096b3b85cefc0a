package ndrive;

/**
 * The signals a serializing emitter queues while another emission runs, in order in items; the
 * slots after the last one are null.
 */
public final class ObjectQueue {
    public Object[] items;
    public int size;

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
