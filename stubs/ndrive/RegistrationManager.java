// Stand-in for the ads SDK's dependency graph (ads are not served here): a context with its registration
// store; nothing is registered.
package ndrive;

import android.content.Context;

public final class RegistrationManager {
    public final Context context;
    public final RegistrationStore store;

    public RegistrationManager(Context context, RegistrationStore store) {
        this.context = context;
        this.store = store;
    }
}
