// Stand-in for the Branch SDK's app-level setup, which can't be had here: it keeps the session of
// the application and starts nothing.
package ndrive;

public final class BranchInitializer {
    public static BranchSession session;

    public static void initialize(android.app.Application application, BranchSession branchSession) {
        session = branchSession;
    }
}
