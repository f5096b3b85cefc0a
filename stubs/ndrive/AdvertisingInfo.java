// Stand-in for an outside ads SDK's advertising-id record.
package ndrive;

public class AdvertisingInfo {
    public String advertisingId;
    public int limitAdTracking;
}
