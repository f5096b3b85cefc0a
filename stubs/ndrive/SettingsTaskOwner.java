// Stand-in for Firebase Crashlytics' start-up step that waits for the app's settings (Firebase can't be
// had here): the core it starts.
package ndrive;

public final class SettingsTaskOwner {
    public final ControllerHolder holder;

    public SettingsTaskOwner(ControllerHolder holder) {
        this.holder = holder;
    }
}
