package ndrive;

/**
 * A kinded factory of the ads dependency graph: kind picks what get() builds from the providers.
 * Kind 14 is ServiceLocator's view model, over the locator and its store's value; AppComponent3
 * and ServiceGraph make kinds 0, 1, 2, 4, 5, 6, 11 and 16 over five providers, and one without a
 * kind. No file tells what any of them is: get() refuses them.
 */
public final class CompositeFactory implements Supplier {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public CompositeFactory(Object first, Object second, int kind) {
        this(first, second, null, null, null, kind);
    }

    public CompositeFactory(Object first, Object second, Object third, Object fourth, Object fifth) {
        this(first, second, third, fourth, fifth, -1);
    }

    public CompositeFactory(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("CompositeFactory kind " + this.kind + ": what it builds is told nowhere");
    }
}
