// Stand-in for Firebase Crashlytics' core that holds its report controller (Firebase can't be had here).
package ndrive;

public final class ControllerHolder {
    public final CrashController controller;

    public ControllerHolder(CrashController controller) {
        this.controller = controller;
    }
}
