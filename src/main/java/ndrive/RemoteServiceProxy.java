/*
 * Calls a remote service over a Binder. Each getter sends a fresh request parcel with its own
 * transaction code (1 for the identifier, 2 for the label), reads one string from the reply and
 * recycles the reply parcel.
 */
package ndrive;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteServiceProxy extends BaseProxy implements IdentityService {
    public RemoteServiceProxy(IBinder remote, String name, int version) {
        super(remote, name, version);
    }

    @Override
    public final String getIdentifier() {
        Parcel reply = transactAndReadReply(1, obtainRequestParcel());
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final String getLabel() {
        Parcel reply = transactAndReadReply(2, obtainRequestParcel());
        String result = reply.readString();
        reply.recycle();
        return result;
    }
}
