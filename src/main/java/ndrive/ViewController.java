package ndrive;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

/**
 * The map view's controller (ViewControllerProvider builds one on each get()): it holds the
 * navigation core, the context, the map surface and view, the host, the view's listener, the
 * overlay, the action handler, a lazy value and the main-thread executor.
 */
public final class ViewController {
    public final NavigationCore core;
    public final Context context;
    public final MapSurface surface;
    public final View view;
    public final ActivityHost host;
    public final ViewListener listener;
    public final OverlayManager overlay;
    public final ActionHandler actionHandler;
    public final LazyValue lazyValue;
    public final Executor mainThreadExecutor;

    public ViewController(NavigationCore core, Context context, MapSurface surface, View view, ActivityHost host, ViewListener listener,
                          OverlayManager overlay, ActionHandler actionHandler, LazyValue lazyValue, Executor mainThreadExecutor) {
        this.core = core;
        this.context = context;
        this.surface = surface;
        this.view = view;
        this.host = host;
        this.listener = listener;
        this.overlay = overlay;
        this.actionHandler = actionHandler;
        this.lazyValue = lazyValue;
        this.mainThreadExecutor = mainThreadExecutor;
    }
}
