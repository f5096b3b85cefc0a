// Stand-in for the Firebase Crashlytics log-writing task (crash reporting is not part of this build):
// the breadcrumb is dropped.
package ndrive;

import java.util.concurrent.Callable;

public final class BreadcrumbTask implements Callable {
    public BreadcrumbTask(PlannerServiceFactory factory, long timestamp, String message) {
    }

    @Override
    public Object call() {
        return null;
    }
}
