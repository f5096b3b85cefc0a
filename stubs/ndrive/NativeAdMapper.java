// Stand-in for the ads SDK's remote unified native ad mapper (no ad loads here): only its binder
// crosses the interface.
package ndrive;

import android.os.IInterface;

public interface NativeAdMapper extends IInterface {
}
