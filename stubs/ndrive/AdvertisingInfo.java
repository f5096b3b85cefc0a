// Stand-in for an outside ads SDK's advertising-id record.
package ndrive;

public class AdvertisingInfo {
    public String advertisingId;
    public int limitAdTracking;

    public AdvertisingInfo() {
    }

    public AdvertisingInfo(String advertisingId, boolean limitAdTracking) {
        this.advertisingId = advertisingId;
        this.limitAdTracking = limitAdTracking ? 1 : 0;
    }
}
