// Stand-in for the Google Mobile Ads SDK's remote ad loader interface (its service side is not
// here: no ad loads): what AdLoader2 hands a request to.
package ndrive;

import android.os.RemoteException;

public interface RemoteAdLoader {
    void loadAd(AdRequestParcel request) throws RemoteException;
}
