/*
 * Marker interface that adds nothing to IInterface beyond its asBinder contract.
 */
package ndrive;

import android.os.IInterface;

public interface BinderInterface extends IInterface {

}
