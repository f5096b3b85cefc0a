package ndrive;

/** The app service for the destination of the current route, injected into AidlService by type; AidlService calls none of its members. */
public interface DestinationService {
}
