// Stand-in for the ads SDK's launcher of an ad's full-screen overlay (no overlay is shown here).
package ndrive;

import android.content.Context;

public interface OverlayListener {
    void launchOverlay(boolean adPresentPassbook, Context context, OverlayCallback callback);
}
