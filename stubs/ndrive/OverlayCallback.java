// Stand-in for the ads SDK's callback of an overlay about to open (no overlay is shown here).
package ndrive;

public interface OverlayCallback {
    void onBeforeOpen();
}
