package ndrive;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's navigation session: whether a route is being driven (from the routing source), whether
 * it runs in the background, and the map screen currently shown. Listeners run on every change.
 */
public final class NavigationSessionImpl implements NavigationSession {
    public final RoutingSource routing;
    /** The route planner, which ends the navigation. */
    public final NavigationSession navigation;
    public final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();
    public volatile boolean inBackground;
    public volatile MapScreen mapScreen;

    public NavigationSessionImpl(RoutingSource routing, NavigationSession navigation) {
        this.routing = routing;
        this.navigation = navigation;
    }

    public final void addListener(Runnable listener) {
        this.listeners.add(listener);
    }

    public final MapScreen getMapScreen() {
        return this.mapScreen;
    }

    public final void setMapScreen(MapScreen screen) {
        this.mapScreen = screen;
        notifyListeners();
    }

    public final boolean isNavigating() {
        return this.routing.isNavigating();
    }

    @Override
    public final boolean isInNavigation2() {
        return isNavigating();
    }

    @Override
    public final void stop(boolean byUser) {
        this.navigation.stop(byUser);
        notifyListeners();
    }

    @Override
    public final void setInBackground(boolean inBackground) {
        this.inBackground = inBackground;
        this.navigation.setInBackground(inBackground);
        notifyListeners();
    }

    private void notifyListeners() {
        for (Runnable listener : this.listeners) {
            listener.run();
        }
    }
}
