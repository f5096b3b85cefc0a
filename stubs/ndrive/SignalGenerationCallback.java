// Stand-in for Google Mobile Ads' signal generation callback interface (ads are not served here): only its binder crosses the interface.
package ndrive;

import android.os.IInterface;

public interface SignalGenerationCallback extends IInterface {
}
