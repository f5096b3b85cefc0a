package ndrive;

/**
 * A factory of the ads graph (AdsSdkComponent), made from its providers. No file tells what it
 * builds: get() refuses.
 */
public final class ThirdPartyFactory extends RendererChainFactory {
    public ThirdPartyFactory(Object first, Object second, Object third, Object fourth) {
        super(first, second, third, fourth);
    }
}
