// Stand-in for the ads SDK's advertising-id info internals: the id and whether ad tracking is
// limited (1) or not (0).
package ndrive;

public final class AdIdInfo {
    public String advertisingId;
    public int limitAdTracking;
}
