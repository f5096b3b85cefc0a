package ndrive;

/**
 * A kinded factory of the ads graph's request component: kind picks what get() builds. No file
 * tells what any of its kinds (16, 17, 18, 19, 20, 21) builds: get() refuses them.
 */
public final class FixedFactory extends EmptyFactory {
    public FixedFactory(int kind) {
        super(kind);
    }
}
