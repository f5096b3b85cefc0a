// Stand-in for the ads SDK's overlay launcher: no ad overlay is shown here, so a launch is only logged.
package ndrive;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayLauncher {
    public void launch(Context context, AdOverlayInfoParcel overlay, boolean fromApp) {
        AdsLogger.debug("No ad overlay is shown");
    }
}
