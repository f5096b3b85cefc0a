package ndrive;

/**
 * A kinded factory of the ads graph's request component: kind picks what get() builds. No file
 * tells what any of its kinds (0, 1, 4, 5) builds: get() refuses them.
 */
public final class LinkFactory extends ComposeFactory {
    public LinkFactory(Object first, Object second, int kind) {
        super(first, second, kind);
    }
}
