// Stand-in for the ads SDK's overlay launcher: no ad overlay is shown here, so a launch is only logged.
// Made with a kind, it is one of the media player's analytics event lambdas (EventDispatcher2's
// audio events): the app's analytics listener has no callback for them, so delivering one does nothing.
package ndrive;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayLauncher implements ListenerInvocation {
    public final int kind;

    public OverlayLauncher() {
        this.kind = -1;
    }

    public OverlayLauncher(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object listener) {
    }

    public void launch(Context context, AdOverlayInfoParcel overlay, boolean fromApp) {
        AdsLogger.debug("No ad overlay is shown");
    }
}
