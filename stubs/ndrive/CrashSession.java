// Stand-in for the Firebase Crashlytics session (crash reporting is not part of this build).
package ndrive;

public final class CrashSession {
    public long startTime;
    public Object serviceFactory;
}
