package ndrive;

/**
 * A kinded factory of the ads dependency graph: kind picks what get() builds from the providers.
 * AdRequestComponentImpl builds it over five providers with kinds 4, 5, 6 and 11, and once with no
 * kind (its request context); AdsSdkComponent and ServiceGraph over five with kinds 0, 1, 2, 4, 5, 6,
 * 11 and 16, and once with none; ServiceLocator over two with kind 14 (its view model, over the
 * locator and its store's value). What any of them builds is told nowhere, so get() refuses it.
 */
public final class CompositeFactory implements Supplier {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int kind;

    public CompositeFactory(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    /** The request context's composite: no kind of its own (-1). */
    public CompositeFactory(Object first, Object second, Object third, Object fourth, Object fifth) {
        this(first, second, third, fourth, fifth, -1);
    }

    public CompositeFactory(Object first, Object second, int kind) {
        this(first, second, null, null, null, kind);
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("CompositeFactory kind " + kind + ": what it builds is told nowhere");
    }
}
