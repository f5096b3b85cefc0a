package ndrive;

/** The settings the main activity reads: the car screen's blank space width and the debug overlay. */
public interface SettingsManager {
    /** Makes the setting with this key the chosen one (a voice row: the voice's id). */
    void select(String key);
}
