// Stand-in for the ads SDK's base of its bundled request loaders (context, id, two bundles, a
// number and a text); the SDK's remote loading is not rebuilt, so it only keeps what it is given.
// The ads SDK's creator loaders (OfflineUtilsLoader) extend it too: their remote creator is the
// SDK's, absent here, and by default none has a local fallback.
package ndrive;

import android.content.Context;
import android.os.Bundle;

public class BaseLoader {
    public final Context context;
    public final String id;
    public final Bundle first;
    public final Bundle second;
    public final int number;
    public final String text;

    public BaseLoader(Context context, String id, Bundle first, Bundle second, int number, String text) {
        this.context = context;
        this.id = id;
        this.first = first;
        this.second = second;
        this.number = number;
        this.text = text;
    }

    public BaseLoader() {
        this(null, null, null, null, 0, null);
    }

    /** The SDK's remote creator client: no ads SDK is loaded, so it makes nothing. */
    public static final RemoteCreator INSTANCE = new RemoteCreator();

    public Object getLocalFallback() {
        return null;
    }

    public Object loadRemoteCreator() {
        return null;
    }

    public Object createOfflineUtils() {
        return null;
    }

    public static final class RemoteCreator {
        public Object createRemote(SignalContext context, RequestConfiguration params, int version) {
            return null;
        }
    }
}
