// Stand-in for the ads SDK's remote unified native ad (no ad loads here): the fields a native ad
// listener reads from it. RemoteListener hands it over as RemoteItems.
package ndrive;

import android.os.RemoteException;

public interface NativeAdInterface extends RemoteItems {
    String getHeadline() throws RemoteException;

    String getBody() throws RemoteException;

    String getCallToAction() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    double getStarRating() throws RemoteException;

    String getStore() throws RemoteException;

    String getPrice() throws RemoteException;

    AdRequestInfo getNativeObjectWrapper() throws RemoteException;

    VideoControllerBinder getVideoController() throws RemoteException;
}
