// Stand-in for the Google Mobile Ads SDK's initialisation listener that the settings manager
// registers on its service (DispatchTask5 kind 7); no ad inspector ever opens, so nothing to do.
package ndrive;

import com.google.android.gms.ads.internal.client.zze;

public final class InitStatusListener implements InitListener {
    public final Object manager;
    public final int kind;

    public InitStatusListener(Object manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onAdInspectorClosed(zze error) {
    }
}
