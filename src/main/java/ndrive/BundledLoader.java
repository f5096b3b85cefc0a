/*
 * Subclass of BaseLoader that adds nothing; its constructor hands all six arguments straight to
 * the base constructor.
 */
package ndrive;

import android.content.Context;
import android.os.Bundle;

public final class BundledLoader extends BaseLoader {
    public BundledLoader(Context context, String appId, Bundle data, Bundle formatHelper, int timeoutMillis, String appVersion) {
        super(context, appId, data, formatHelper, timeoutMillis, appVersion);
    }
}
