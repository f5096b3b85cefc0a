// Stand-in for Google Play services' binder base of a callback the remote service calls
// (Play services are not on this machine): each call code goes to the three-argument onTransact.
package ndrive;

import android.os.Parcel;

public class BinderBase extends BinderStub {
    public BinderBase(String descriptor) {
        super(descriptor);
    }

    /** Handles one call; false leaves the code to the plain binder. */
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        return onTransact(code, data, reply);
    }
}
