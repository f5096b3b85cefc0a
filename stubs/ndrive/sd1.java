// Stand-in for Play services' binder proxy base under its obfuscated name in the copy (sd1): a
// BaseProxy, with A1 making a request parcel and R3 sending it.
package ndrive;

import android.os.IBinder;
import android.os.Parcel;

public class sd1 extends BaseProxy {
    public sd1(IBinder remote, String descriptor, int code) {
        super(remote, descriptor, code);
    }

    public final Parcel A1() {
        return obtainParcel();
    }

    public final void R3(int transactionCode, Parcel data) {
        transact(transactionCode, data);
    }
}
