package ndrive;

/**
 * What a service graph's navigation core requests routes with: the engine handle, the session's
 * name, the route backend, the truck profile and the module's name. (RequestContext is the ad
 * signal collection's.)
 */
public final class RouteRequestContext {
    public final EngineHandle handle;
    public final String sessionName;
    public final RouteBackend backend;
    public final TruckProfile truckProfile;
    public final String name;

    public RouteRequestContext(EngineHandle handle, String sessionName, RouteBackend backend, TruckProfile truckProfile, String name) {
        this.handle = handle;
        this.sessionName = sessionName;
        this.backend = backend;
        this.truckProfile = truckProfile;
        this.name = name;
    }
}
