package ndrive;

import android.os.RemoteException;

/**
 * A bound client's listener of one route's calculation, told by route id when it starts and when
 * it ends (AidlCallDispatcher kinds 1, 8 and 9).
 */
public interface RouteCallback {
    void onCalculationStarted(String routeId) throws RemoteException;

    void onCalculationFinished(String routeId) throws RemoteException;
}
