// Stand-in for the Google Mobile Ads SDK's settings manager (ads are not served here): one instance
// whose service is the do-nothing AdsSettingService; initialising it only marks it initialised.
package ndrive;

import android.content.Context;
import android.os.RemoteException;

public final class AdsSettingManager {
    private static final AdsSettingManager INSTANCE = new AdsSettingManager();

    public final Object initLock = new Object();
    public final Object serviceLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public Object service;
    public Object requestConfig = new AdRequestConfig(null, null, null, null, null);

    public static AdsSettingManager getInstance() {
        return INSTANCE;
    }

    public void ensureService(Context context) throws RemoteException {
        if (service == null) {
            service = new AdsSettingService();
        }
    }

    public void initializeNow(Context context) {
        synchronized (initLock) {
            initialized = true;
            initializing = false;
        }
    }
}
