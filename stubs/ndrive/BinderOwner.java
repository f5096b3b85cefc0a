// Stand-in for a Google Play services interface whose binder BinderHolder hands out (not served here).
package ndrive;

import android.os.IInterface;

public interface BinderOwner extends IInterface {
}
