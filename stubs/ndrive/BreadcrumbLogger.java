// Stand-in for the Firebase Crashlytics breadcrumb logger (crash reporting is not part of this build).
package ndrive;

public final class BreadcrumbLogger {
    public CrashSession session;
}
