package ndrive;

/** The keys of AdsSdkComponent's slot map and AppComponent2's renderer map: the signals and the renderer. */
public enum SlotKey {
    SIGNALS,
    RENDERER
}
