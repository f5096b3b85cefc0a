/*
 * Marker for binder-backed remote objects; adds nothing to IInterface.
 */
package ndrive;

import android.os.IInterface;

public interface RemoteInterface extends IInterface
{
}
