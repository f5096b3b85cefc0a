/*
 * Binder service interface that adds no methods beyond those of IInterface.
 */
package ndrive;

import android.os.IInterface;

public interface ServiceInterface2 extends IInterface {
}
