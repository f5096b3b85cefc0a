package ndrive;

/** The settings the main activity reads: the car screen's blank space width and the debug overlay. */
public interface SettingsManager {
}
