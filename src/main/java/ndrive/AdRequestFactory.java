package ndrive;

/**
 * A kinded factory of the ads graph's request component: kind picks what get() builds. No file
 * tells what any of its kinds (4) builds: get() refuses them.
 */
public class AdRequestFactory implements Supplier {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    public AdRequestFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " kind " + this.kind + ": what it builds is told nowhere");
    }
}
