// Stand-in for Firebase Crashlytics' crash report controller (Firebase can't be had here): whether the
// app's settings have come, what sends the stored reports, and the task that ends once they were
// handled.
package ndrive;

public final class CrashController {
    public final ReportSender reportSender;
    public final TaskSource reportsHandled = new TaskSource();
    public volatile boolean settingsReady;

    public CrashController(ReportSender reportSender) {
        this.reportSender = reportSender;
    }

    public static void markSettingsReady(CrashController controller) {
        controller.settingsReady = true;
    }
}
