/*
 * Holds seventeen provider objects in constructor order and offers the Supplier interface, but
 * nothing can be obtained through it, since every get() call throws.
 */
package ndrive;

/**
 * A factory of the ads graph (ServiceGraph), made from its providers. No file tells what it
 * builds: get() refuses.
 */
public final class NavigationFactory implements Supplier {
    /**
     * The providers are kept exactly as passed, one per constructor argument in the same order,
     * and no method of this class reads them.
     */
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
    public final Object fourteenth;
    public final Object fifteenth;
    public final Object sixteenth;
    public final Object seventeenth;

    /**
     * No argument is checked, so a null provider is stored as it is.
     */
    public NavigationFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, Object tenth, Object eleventh, Object twelfth, Object thirteenth, Object fourteenth, Object fifteenth, Object sixteenth, Object seventeenth) {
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
        this.fourteenth = fourteenth;
        this.fifteenth = fifteenth;
        this.sixteenth = sixteenth;
        this.seventeenth = seventeenth;
    }

    /**
     * Each call ends in an UnsupportedOperationException, so any caller of this Supplier gets an
     * exception and never a value.
     */
    @Override
    public final Object get() {
        throw new UnsupportedOperationException("NavigationFactory: what it builds is told nowhere");
    }
}
