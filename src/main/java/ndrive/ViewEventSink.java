package ndrive;

/** Where a media view reports its events, by name. */
public interface ViewEventSink {
    void reportEvent(String name);
}
