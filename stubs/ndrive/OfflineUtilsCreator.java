// Stand-in for Google Mobile Ads' remote interface of the offline utilities creator (not served here); the calls its binder proxy OfflineUtilsProxy2 makes.
package ndrive;

import android.os.IInterface;

public interface OfflineUtilsCreator extends IInterface {

}
