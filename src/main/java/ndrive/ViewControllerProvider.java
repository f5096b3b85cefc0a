/*
 * Builds a new ViewController on each get() call from ten injected suppliers. It takes the
 * navigation core and context, reads the surface, view, host, listener and overlay from the module
 * fields of the typed factories, then resolves the action handler, a lazy value and the
 * main-thread executor. The casts in get() tie each supplier to a specific factory type.
 */
package ndrive;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

public final class ViewControllerProvider implements Supplier {
  public final Supplier coreFactory;
  public final Supplier contextProvider;
  public final Supplier handleModule;
  public final Supplier viewModule;
  public final Supplier hostModule;
  public final Supplier listenerModule;
  public final Supplier overlayModule;
  public final Supplier actionProvider;
  public final Supplier lazySource;
  public final Supplier executorProvider;

  /**
   * viewModule and hostModule are typed as Supplier, but get() casts them to
   * ViewModuleFactory and HostModuleFactory. Any other provider type fails with ClassCastException
   * only when get() runs.
   */
  public ViewControllerProvider(NavigationCoreFactory coreFactory, CachingProvider contextProvider, HandleModuleFactory handleModule,
                                Supplier viewModule, Supplier hostModule, ListenerModuleFactory listenerModule,
                                OverlayModuleFactory overlayModule, Supplier actionProvider, LazySourceFactory lazySource,
                                CachingProvider executorProvider) {
    this.coreFactory = coreFactory;
    this.contextProvider = contextProvider;
    this.handleModule = handleModule;
    this.viewModule = viewModule;
    this.hostModule = hostModule;
    this.listenerModule = listenerModule;
    this.overlayModule = overlayModule;
    this.actionProvider = actionProvider;
    this.lazySource = lazySource;
    this.executorProvider = executorProvider;
  }

  @Override
  public final ViewController get() {
    NavigationCore jNState = ((NavigationCoreFactory) this.coreFactory).get();
    Context jOContext = (Context) this.contextProvider.get();
    // handleModule, viewModule, hostModule, listenerModule and overlayModule are read through
    // their module fields, not get(); surface, view and overlay are checked with checkProvided,
    // while host and listener are not.
    MapSurface surface = ((HandleModuleFactory) this.handleModule).module.handle;
    CommonUtils.checkProvided(surface);
    View jMView = ((ViewModuleFactory) this.viewModule).module.view;
    CommonUtils.checkProvided(jMView);
    ViewHost jNView = ((HostModuleFactory) this.hostModule).module.host;
    ViewListener listener = ((ListenerModuleFactory) this.listenerModule).module.listener;
    OverlayManager sync = ((OverlayModuleFactory) this.overlayModule).module.overlay;
    CommonUtils.checkProvided(sync);
    ActionHandler actionHandler = (ActionHandler) this.actionProvider.get();
    // lazySource is not called here; it is handed to CachingProvider.lazy and the result goes to
    // the controller.
    LazyValue lazyValue = CachingProvider.lazy(this.lazySource);
    Executor mainThreadExecutor = (Executor) this.executorProvider.get();
    // jNView is cast to ActivityHost at this point, so a ViewHost of another kind throws
    // ClassCastException only when the controller is built.
    ViewController controller = new ViewController(jNState, jOContext, surface, jMView, (ActivityHost) jNView, listener, sync, actionHandler, lazyValue, mainThreadExecutor);
    return controller;
  }
}
