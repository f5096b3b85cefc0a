// Stand-in for Google Mobile Ads' remote interface of a mediation adapter's callback (not served here); the calls its binder proxy AdapterCallbackProxy makes.
package ndrive;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.ads.internal.client.zze;

public interface AdapterCallback extends IInterface {
    void onAdapterError(String str) throws RemoteException;
    void onAdapterResult(zze zze) throws RemoteException;
}
