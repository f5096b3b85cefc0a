/*
 * Declares a binder interface type adding nothing beyond IInterface.
 */
package ndrive;

import android.os.IInterface;

public interface ServiceCallbackInterface extends IInterface {
}
