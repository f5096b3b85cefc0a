// Stand-in for the ads SDK's listener of an interstitial's close control (no ad is shown here).
package ndrive;

public interface CloseListener {
}
