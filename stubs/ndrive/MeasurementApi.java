// Stand-in for Firebase Analytics' measurement service interface (its service is not on this
// machine): the calls the SDK's queued tasks make on it.
package ndrive;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Only these calls are declared; the SDK's real service interface has many more, such as logging
 * events and setting user properties.
 */
public interface MeasurementApi {
    void logHealthData(int level, String message, SignalContext first, SignalContext second, SignalContext third) throws RemoteException;

    void getMaxUserProperties(String origin, BundleReceiver receiver) throws RemoteException;

    void performAction(Bundle bundle, BundleReceiver receiver, long timestamp) throws RemoteException;

    void onActivityCreated(SignalContext activity, Bundle savedState, long elapsed) throws RemoteException;

    void onActivitySaveInstanceState(SignalContext activity, BundleReceiver receiver, long elapsed) throws RemoteException;

    void onActivityStarted(SignalContext activity, long elapsed) throws RemoteException;

    void onActivityResumed(SignalContext activity, long elapsed) throws RemoteException;

    void onActivityPaused(SignalContext activity, long elapsed) throws RemoteException;

    void onActivityStopped(SignalContext activity, long elapsed) throws RemoteException;

    void onActivityDestroyed(SignalContext activity, long elapsed) throws RemoteException;
}
