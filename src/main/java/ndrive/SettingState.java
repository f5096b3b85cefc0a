package ndrive;

/** A setting sent to an engine object with "Set" (e.g. whether a layer shows its instructions). */
public abstract class SettingState {
}
