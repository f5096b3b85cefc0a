package ndrive;

/**
 * The navigation core a service graph builds (ServiceGraph.finish) and a ViewController is built
 * around: the engine's configuration, handle and state, the state store, handlers, observer,
 * request context and core listeners. Nothing is called on it.
 */
public final class NavigationCore {
    public final EngineConfig config;
    public final EngineHandle handle;
    public final StateStore stateStore;
    public final HandlerSet handlers;
    public final Observer2 observer;
    public final RouteRequestContext requestContext;
    public final EngineState engineState;
    public final ListenerGroup listeners;

    public NavigationCore(EngineConfig config, EngineHandle handle, StateStore stateStore, HandlerSet handlers, Observer2 observer,
                          RouteRequestContext requestContext, EngineState engineState, ListenerGroup listeners) {
        this.config = config;
        this.handle = handle;
        this.stateStore = stateStore;
        this.handlers = handlers;
        this.observer = observer;
        this.requestContext = requestContext;
        this.engineState = engineState;
        this.listeners = listeners;
    }
}
