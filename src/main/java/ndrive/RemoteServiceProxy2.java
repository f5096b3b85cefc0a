/*
 * Sends transaction 20 with a fresh request and reads an AdRequestInfo from the reply through
 * WrapperReader.
 */
package ndrive;

import android.os.IBinder;

public final class RemoteServiceProxy2 extends BaseProxy {
    public final AdRequestInfo getWrappedObject() {
        return WrapperReader.read(callForReply(20, newRequest()));
    }

    public RemoteServiceProxy2(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }
}
