// Stand-in for Google Mobile Ads' remote interface of the out-of-context tester (not served here); the calls its binder proxy OutOfContextTesterProxy makes.
package ndrive;

import android.os.IInterface;

public interface OutOfContextTesterApi extends IInterface {
    void sendTestRequest(String str, AdRequestInfo locationInfo, AdRequestInfo locationInfo2);
}
