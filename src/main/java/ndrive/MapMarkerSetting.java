package ndrive;

/** The app service for the map's marker setting, injected into AidlService by type; AidlService calls none of its members. */
public interface MapMarkerSetting {
}
