package ndrive;

/** The app service for the map's zoom, injected into AidlService by type; AidlService calls none of its members. */
public interface MapZoomProvider {
}
