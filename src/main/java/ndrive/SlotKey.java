package ndrive;

/** The keys of AppComponent3's slot map: the signals and the renderer. */
public enum SlotKey {
    SIGNALS,
    RENDERER
}
