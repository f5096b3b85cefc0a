package ndrive;

/**
 * Holds one instance for the ads graph (AppComponent3) and gives it on every get(), so every
 * factory that takes this holder shares it.
 */
public final class BridgeHolder implements Supplier {
    public final Object instance;

    public BridgeHolder(Object instance) {
        this.instance = instance;
    }

    @Override
    public final Object get() {
        return instance;
    }
}
