package ndrive;

/**
 * A kinded factory of the ads graph (AdsSdkComponent): kind picks what get() builds from its
 * providers. No file tells what any of its kinds (2) builds: get() refuses them.
 */
public class AdDirectory implements Supplier {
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
    public final Object tenth;
    public final Object eleventh;
    public final Object twelfth;
    public final Object thirteenth;

    public AdDirectory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, Object tenth, Object eleventh, Object twelfth, Object thirteenth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.thirteenth = thirteenth;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " kind " + this.kind + ": what it builds is told nowhere");
    }
}
