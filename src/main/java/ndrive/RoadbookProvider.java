package ndrive;

/**
 * What builds roadbook entries from the engine's encoded payloads: the route model the entries
 * belong to and the payload decoder.
 */
public final class RoadbookProvider {
    public final RouteModel routeModel;
    public final PayloadDecoder decoder;

    public RoadbookProvider(RouteModel routeModel, PayloadDecoder decoder) {
        this.routeModel = routeModel;
        this.decoder = decoder;
    }
}
