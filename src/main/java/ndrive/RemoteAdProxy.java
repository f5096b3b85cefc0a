/*
 * Binder proxy for RemoteAdInterface. It has no body, so all of its behaviour comes from BaseProxy
 * with the given binder, descriptor and flags.
 */
package ndrive;

import android.os.IBinder;

public final class RemoteAdProxy extends BaseProxy implements RemoteAdInterface {
    public RemoteAdProxy(IBinder binder, String interfaceName, int flags) {
        super(binder, interfaceName, flags);
    }
}
