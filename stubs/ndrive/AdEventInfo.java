// Stand-in for the Google Mobile Ads SDK's event info of an adapter response: whether it is on, and
// its value (AdLifecycleObserver reads both).
package ndrive;

public final class AdEventInfo {
    public boolean enabled;
    public String value = "";
}
