package ndrive;

/**
 * A kinded factory of the ads graph's request component: kind picks what get() builds. No file
 * tells what any of its kinds (1, 5) builds: get() refuses them.
 */
public final class RenderPipelineFactory extends FirstPartyFactory {
    public RenderPipelineFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int kind) {
        super(first, second, third, fourth, fifth, sixth, seventh, kind);
    }
}
