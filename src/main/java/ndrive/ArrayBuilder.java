/*
 * Collects elements in a growable array that starts at capacity 4, then turns the first size
 * elements into an immutable list through build.
 */
package ndrive;

public final class ArrayBuilder extends BaseArrayBuilder {

    public ArrayBuilder() {
        super(4);
    }

    public ArrayBuilder(int capacity) {
        super(capacity);
    }

    @Override
    public BaseArrayBuilder append(Object element) {
        addElement(element);
        return this;
    }

    public ImmutableList build() {
        built = true;
        return ImmutableListBase.fromArray(size, elements);
    }
}
