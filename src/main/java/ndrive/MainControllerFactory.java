package ndrive;

/**
 * The ads graphs' bindings made from the parts ComponentGraph, AppComponent2 and
 * BannerAdsComponent hand it; kind picks which (kind 2). Kind 2 builds what ComponentGraph's cast
 * names; what the others build is told nowhere (no ad is served here): get() refuses them.
 */
public final class MainControllerFactory implements Supplier {
    public final int kind;

    public MainControllerFactory(Supplier first, Supplier second, Supplier third, Supplier fourth, Supplier fifth, Supplier sixth, Supplier seventh, Supplier eighth, Supplier ninth, MapSetFactory tenth, Supplier eleventh, Supplier twelfth, Supplier thirteenth, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (this.kind == 2) {
            // ComponentGraph.getMainController takes kind 2's product as the MainController.
            return new MainController();
        }
        throw new UnsupportedOperationException("MainControllerFactory kind " + this.kind + " has no binding");
    }
}
