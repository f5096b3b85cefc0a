// Stand-in for the trip-monitoring SDK's system services holder (AccountManager2 builds it;
// DispatchTask5 kind 10, DispatchTask3 kind 15): the context and the connectivity service.
package ndrive;

import android.content.Context;

public final class StoreSync {
    public final Context context;
    public final Services services;
    public final Services provider;

    public StoreSync(Context context, Object first, Object second, Object task) {
        this.context = context;
        this.services = new Services(context.getSystemService(Context.CONNECTIVITY_SERVICE));
        this.provider = services;
    }

    // The store's session id: one per stand-in, made when it is built.
    public final String sessionId = java.util.UUID.randomUUID().toString();

    public String currentId() {
        return sessionId;
    }

    public static final class Services {
        public final Object connectivity;
        public final Object connectivityManager;

        public Services(Object connectivity) {
            this.connectivity = connectivity;
            this.connectivityManager = connectivity;
        }
    }
}
