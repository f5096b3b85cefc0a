package ndrive;

/** The app service for the app's event bus, injected into AidlService by type; AidlService calls none of its members. */
public interface AppEventBus {
}
