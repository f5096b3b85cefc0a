// Stand-in for Google Play services' object wrapper interface (Play services are not on this machine):
// what the ad interfaces hand across a binder in place of an object; SignalContext is the one this
// process builds, and SignalContext.unwrap gives the object back.
package ndrive;

import android.os.IInterface;

public interface AdRequestInfo extends IInterface {
}
