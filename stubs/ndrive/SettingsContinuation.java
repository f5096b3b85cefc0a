// Stand-in for Firebase Crashlytics' step run once the app's settings are loaded (Firebase can't be
// had here): the task it gives ends when the step's work has.
package ndrive;

public interface SettingsContinuation {
    PendingTask onSettingsLoaded(Object settings);
}
