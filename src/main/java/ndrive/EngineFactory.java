package ndrive;

/**
 * A kinded factory of the ads graph (ServiceGraph): kind picks what get() builds from its
 * providers. No file tells what any of its kinds (1) builds: get() refuses them.
 */
public final class EngineFactory extends AdDirectory {
    public EngineFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, Object tenth, Object eleventh, Object twelfth, Object thirteenth, int kind) {
        super(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, kind);
    }
}
