package ndrive;

/** The app service for route planning, injected into AidlService by type; AidlService calls none of its members. */
public interface RouteService {
}
