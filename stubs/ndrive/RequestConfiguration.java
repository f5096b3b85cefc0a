// Stand-in for Google Mobile Ads' app metadata interface (ads are not served here): only its binder
// crosses the interface.
package ndrive;

import android.os.IInterface;

public interface RequestConfiguration extends IInterface {
}
