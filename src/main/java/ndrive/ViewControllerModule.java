package ndrive;

import android.view.View;

/**
 * The parts a ViewController is shown with: the map surface, its view, the host, the view's
 * listener and the overlay. Its module factories read them from here.
 */
public final class ViewControllerModule {
    public final MapSurface handle;
    public final View view;
    public final ViewHost host;
    public final ViewListener listener;
    public final OverlayManager overlay;

    public ViewControllerModule(MapSurface handle, View view, ViewHost host, ViewListener listener, OverlayManager overlay) {
        this.handle = handle;
        this.view = view;
        this.host = host;
        this.listener = listener;
        this.overlay = overlay;
    }
}
