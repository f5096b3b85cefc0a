// Stand-in for Google Mobile Ads' video controller interface (ads are not served here): only its binder crosses the interface.
package ndrive;

import android.os.IInterface;

public interface VideoControl extends IInterface {
}
