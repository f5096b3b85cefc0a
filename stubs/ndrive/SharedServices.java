// Stand-in for the shared services an SDK part of the graph builds (ServiceFactory2's default kind,
// a kind nothing builds): it holds the application context; nothing calls it.
package ndrive;

import android.content.Context;

public final class SharedServices {
    public final Context context;

    private SharedServices(Context context) {
        this.context = context;
    }

    public static SharedServices create(Context context) {
        return new SharedServices(context.getApplicationContext());
    }
}
