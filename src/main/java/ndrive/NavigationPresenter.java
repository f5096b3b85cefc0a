package ndrive;

import android.os.Bundle;

import kotlin.Unit;

/**
 * Presenter of the navigation screens, the phone's and the car's: when the navigation ends while
 * the screen shows, however it was stopped (the background notification's stop among them), the
 * screen closes: the car screen through onNavigationEnded, the phone screen as its own stop
 * buttons close it (NavigationListener.onStopNavigationRequested).
 */
public final class NavigationPresenter extends BaseViewModel {
    public RoutePlanner routePlanner;

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        // An end is a navigation that was on and is off; a screen opened before the start waits for it.
        boolean[] started = {false};
        Observable3 ended = Observable3.wrap(routePlanner.inNavigation.distinctUntilChanged().filter(on -> {
            if ((Boolean) on) {
                started[0] = true;
                return false;
            }
            return started[0];
        }));
        // A screen already closing (its own stop ends the navigation as it closes) is left alone.
        deliverToView(bindToLifecycle(ended.observeOn(MainThreadScheduler.INSTANCE)), (view, value) -> {
            BaseFragment screen = (BaseFragment) view;
            if (screen.isAdded() && !screen.isRemoving()) {
                if (view instanceof NavigationView) {
                    ((NavigationView) view).onNavigationEnded();
                } else {
                    ((NavigationListener) view).onStopNavigationRequested();
                }
            }
            return Unit.INSTANCE;
        });
    }
}
