/*
 * A binder interface that adds no methods to IInterface.
 */
package ndrive;

import android.os.IInterface;

public interface RemoteCallbackInterface2 extends IInterface {
}
