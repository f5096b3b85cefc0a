// Stand-in for the ads SDK's overlay launcher: no ad overlay is shown here, so a launch is only logged.
// Made with a kind, it is one of the media player's analytics event lambdas (EventDispatcher2's
// audio events): an EventAction of that kind, whose delivery does nothing.
package ndrive;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayLauncher extends EventAction {
    public OverlayLauncher() {
        super(-1);
    }

    public OverlayLauncher(int kind) {
        super(kind);
    }

    public void launch(Context context, AdOverlayInfoParcel overlay, boolean fromApp) {
        AdsLogger.debug("No ad overlay is shown");
    }
}
