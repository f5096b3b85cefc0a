package ndrive;

import android.view.View;

import com.sysator.ui.main.MapViewerFragment;

/**
 * View updates of the map screen. Kind 0: Boolean, whether the screen still waits for a location
 * fix (shows the waiting view). Kind 1: Boolean, whether map updates are available (shows the
 * updates dot).
 */
public final class MapViewerAction implements Invoker {
    public final MapViewerFragment fragment;
    public final int kind;

    public MapViewerAction(MapViewerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        int visibility = Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE;
        switch (kind) {
            case 0:
                fragment.waitingForGpsView.setVisibility(visibility);
                break;
            default:
                fragment.updatesNotification.setVisibility(visibility);
                break;
        }
        return null;
    }
}
