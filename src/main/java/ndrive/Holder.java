package ndrive;

/** Holds one value handed on later (a stream transformer, a watcher...). */
public class Holder {
    public Object value;
    /** The text watcher of an input whose holder this is. */
    public InputWatcher watcher;

    public Holder(Object value) {
        this.value = value;
    }

    /** The advertising id and limit-tracking flag the service's proxy answers (AdIdFetchCoroutine). */
    public static AdvertisingInfo readAdvertisingInfo(AdIdServiceProxy proxy) throws android.os.RemoteException {
        return new AdvertisingInfo(proxy.getId(), proxy.isLimitAdTrackingEnabled(true));
    }
}
