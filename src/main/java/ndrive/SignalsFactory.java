package ndrive;

/**
 * A provider of the ads graph's request component that takes nothing (its one instance is
 * INSTANCE). No file tells what it provides: get() refuses.
 */
public final class SignalsFactory implements Supplier {
    public static final SignalsFactory INSTANCE = new SignalsFactory();

    private SignalsFactory() {
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("SignalsFactory: what it builds is told nowhere");
    }
}
