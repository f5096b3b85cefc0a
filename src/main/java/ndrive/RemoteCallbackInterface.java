/*
 * Binder interface with two calls about an AdRequestInfo: a key/value permission check that
 * returns a boolean, and a ready notification.
 */
package ndrive;

import android.os.IInterface;

public abstract interface RemoteCallbackInterface
        extends IInterface
{
    public abstract boolean checkPermission(AdRequestInfo request, String key, String value);

    public abstract void notifyReady(AdRequestInfo request);
}
