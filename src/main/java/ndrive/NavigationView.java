package ndrive;

/** What the car navigation screen does for its presenter and the panels over the map. */
public interface NavigationView {
    void resetRoute();

    void dismissFragment();

    Observable3<Boolean> getFullScreenObservable();

    void setFullScreenEnabled(boolean enabled);

    void onNavigationEnded();

    void setOverlayVisible(boolean visible);

    void setFullScreen(boolean on);

    void onPointSelected(PointType pointType);
}
