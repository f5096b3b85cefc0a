// Stand-in for Google Mobile Ads' remote interface of the offline utilities (not served here); the calls its binder proxy OfflineUtilsProxy makes.
package ndrive;

import android.content.Intent;
import android.os.IInterface;

public interface OfflineUtils extends IInterface {
    void launchIntent(Intent intent);
    void openOfflineUrl(AdRequestInfo requestInfo, String url, String slotId);
    void clearCache();
    void stopOffline(AdRequestInfo adRequestInfo);
    void prefetchFiles(String[] types, int[] driver, AdRequestInfo adRequestInfo);
}
