/*
 * Concrete loader that passes its context, request id, both bundles, method code and payload
 * unchanged to BaseLoader, adding nothing of its own.
 */
package ndrive;

import android.content.Context;
import android.os.Bundle;

public final class ContextBundleWrapper extends BaseLoader {
    public ContextBundleWrapper(Context context, String requestId, Bundle extras, Bundle returnUrl, int method, String payload) {
        super(context, requestId, extras, returnUrl, method, payload);
    }
}
