package ndrive;

/**
 * A factory of the ads graph's request component. No file tells what it builds from its
 * providers: get() refuses.
 */
public final class AdSessionFactory extends AdPresenterFactory {
    public AdSessionFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, Object tenth) {
        super(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth);
    }
}
