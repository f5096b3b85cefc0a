package ndrive;

/**
 * The map objects layer of the map screen: the objects it shows (created and destroyed by key as
 * MapObjectsCallback combines the shown map with an updated one), the reports near a point asked
 * from the backend, and what a failure is reported to. MapObjectsCallback runs its steps.
 */
public final class MapObjectsController {
    /** Makes the client a request of this layer is sent through, for the request's context. */
    public interface ClientFactory {
        NetworkClient create(RequestContext context);
    }

    public final Analytics api;
    public final ClientFactory executorFactory;
    public final RequestContext requestContext;
    public final ErrorReporter errorReporter;
    public final MapPresenter mapPresenter;
    /** The engine layer the objects are created in; set once the map has it. */
    public MapObjectsLayer mapObjects;

    public MapObjectsController(Analytics api, ClientFactory executorFactory, RequestContext requestContext,
                                ErrorReporter errorReporter, MapPresenter mapPresenter) {
        this.api = api;
        this.executorFactory = executorFactory;
        this.requestContext = requestContext;
        this.errorReporter = errorReporter;
        this.mapPresenter = mapPresenter;
    }
}
