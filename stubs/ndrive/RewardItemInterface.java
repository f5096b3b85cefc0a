// Stand-in for Google Mobile Ads' reward item interface (ads are not served here): only its binder crosses the interface.
package ndrive;

import android.os.IInterface;

public interface RewardItemInterface extends IInterface {
}
