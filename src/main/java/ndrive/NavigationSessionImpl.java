package ndrive;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's navigation session: whether a route is being driven (from the routing source), whether
 * it runs in the background, and the map screen currently shown. Listeners run on every change.
 */
public final class NavigationSessionImpl implements NavigationSession {
    public final RoutingSource routing;
    public final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();
    public volatile boolean inBackground;
    public volatile MapScreen mapScreen;

    public NavigationSessionImpl(RoutingSource routing) {
        this.routing = routing;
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
        // The route itself is ended by the routing side; the session tells its listeners.
        notifyListeners();
    }

    @Override
    public final void setInBackground(boolean inBackground) {
        this.inBackground = inBackground;
        notifyListeners();
    }

    private void notifyListeners() {
        for (Runnable listener : this.listeners) {
            listener.run();
        }
    }
}
