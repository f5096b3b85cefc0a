package ndrive;

/** The settings screen whose checkable rows (TaskLambda kind 25) a SelectionToggleListener serves; the code calls none of its members. */
public interface SettingsController {
}
