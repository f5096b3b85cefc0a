/*
 * Marker binder interface; it adds nothing to IInterface.
 */
package ndrive;

import android.os.IInterface;

public interface IBindingService extends IInterface {}
