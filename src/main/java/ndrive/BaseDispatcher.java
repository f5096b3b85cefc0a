package ndrive;

/**
 * Subclasses supply attach, detach and getConfig. The base class keeps no state.
 */
public abstract class BaseDispatcher {

    public abstract void attach(DispatchClient client);

    public abstract void detach(DispatchClient client);

    public BaseDispatcher() {
        this(new DispatchConfig());
    }

    /**
     * Does nothing and is final, so subclasses cannot override it.
     */
    public final void reset() {
    }

    // The configuration is not kept by this base class.
    public BaseDispatcher(DispatchConfig config) {
    }

    public abstract DispatchConfig getConfig();
}
