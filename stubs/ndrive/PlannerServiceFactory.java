// Stand-in for the Firebase Crashlytics controller (crash reporting is not part of this build).
package ndrive;

public final class PlannerServiceFactory {
    public Object registry;
}
