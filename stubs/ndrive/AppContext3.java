// Stand-in for the ads SDK's static application context: the app's, once the application started.
package ndrive;

import android.content.Context;

public final class AppContext3 {
    public static final Context context = com.sysator.app.Application.currentInstance;

    private AppContext3() {
    }
}
