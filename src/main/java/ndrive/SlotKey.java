package ndrive;

/** The keys of AppComponent3's slot map and AppComponent2's renderer map: the signals and the renderer. */
public enum SlotKey {
    SIGNALS,
    RENDERER
}
