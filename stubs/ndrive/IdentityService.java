// Stand-in for Google Mobile Ads' remote interface of the identity service (not served here); the calls its binder proxy RemoteServiceProxy makes.
package ndrive;

import android.os.IInterface;

public interface IdentityService extends IInterface {
    String getIdentifier();
    String getLabel();
}
