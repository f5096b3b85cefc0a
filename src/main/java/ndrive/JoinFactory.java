package ndrive;

/**
 * A kinded factory of the ads graph's request component: kind picks what get() builds. No file
 * tells what any of its kinds (7) builds: get() refuses them.
 */
public final class JoinFactory extends ComposeFactory {
    public JoinFactory(Object first, Object second, int kind) {
        super(first, second, kind);
    }
}
