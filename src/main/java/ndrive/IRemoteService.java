/*
 * Binder service type that adds no methods to those of IInterface.
 */
package ndrive;

import android.os.IInterface;

public interface IRemoteService extends IInterface {}
