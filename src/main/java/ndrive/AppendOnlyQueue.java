package ndrive;

/**
 * Values an emitter queues while another emission runs, replayed in order by forEachWhile. The
 * values sit in arrays of a fixed capacity; a full array links the next one through its last slot.
 */
public final class AppendOnlyQueue {
    public final int capacity;
    public final Object[] head;
    public Object[] tail;
    public int offset;

    public AppendOnlyQueue(int capacity, byte unused) {
        this.capacity = capacity;
        this.head = new Object[capacity + 1];
        this.tail = this.head;
    }

    public void add(Object value) {
        int c = this.capacity;
        int o = this.offset;
        if (o == c) {
            Object[] next = new Object[c + 1];
            this.tail[c] = next;
            this.tail = next;
            o = 0;
        }
        this.tail[o] = value;
        this.offset = o + 1;
    }

    /** Hands each value to the predicate until it returns true or a null slot ends the values. */
    public void forEachWhile(Supplier2 predicate) {
        int c = this.capacity;
        for (Object[] a = this.head; a != null; a = (Object[]) a[c]) {
            for (int i = 0; i < c; i++) {
                Object value = a[i];
                if (value == null || predicate.test(value)) {
                    return;
                }
            }
        }
    }
}
