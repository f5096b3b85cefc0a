// Stand-in for the Branch SDK's session entry point (the SDK can't be had here).
package ndrive;

import android.app.Activity;

public final class BranchSessions {
    public static SessionBuilder sessionBuilder(Activity activity) {
        return new SessionBuilder(activity);
    }
}
