// Stand-in for the ad SDK's JavaScript bridge event handler (no member is called).
package ndrive;

public interface JavascriptEventHandler {
}
