package ndrive;

import java.util.Arrays;
import java.util.Objects;

/**
 * Collects elements into a growing array for an immutable list. Once built, the array is shared
 * with the list, so the next addition copies it first.
 */
public abstract class BaseArrayBuilder {
    public Object[] elements;
    public int size;
    public boolean built;

    protected BaseArrayBuilder(int capacity) {
        this.elements = new Object[capacity];
        this.size = 0;
    }

    public abstract BaseArrayBuilder append(Object element);

    /** Adds element (never null) at the end, growing the array by half when it is full. */
    public final void addElement(Object element) {
        Objects.requireNonNull(element);
        int needed = this.size + 1;
        if (this.elements.length < needed) {
            int capacity = this.elements.length + (this.elements.length >> 1) + 1;
            this.elements = Arrays.copyOf(this.elements, Math.max(capacity, needed));
            this.built = false;
        } else if (this.built) {
            this.elements = this.elements.clone();
            this.built = false;
        }
        this.elements[this.size++] = element;
    }
}
