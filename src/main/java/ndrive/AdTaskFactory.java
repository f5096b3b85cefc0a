package ndrive;

/**
 * A factory of the ads graph's request component. No file tells what it builds from its
 * providers: get() refuses.
 */
public class AdTaskFactory implements Supplier {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    public AdTaskFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + ": what it builds is told nowhere");
    }
}
