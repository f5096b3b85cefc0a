package ndrive;

/**
 * Presenter of the map screen, on the phone (MapViewerFragment, DashboardFragment) and in the car
 * (AutomotiveMapViewerFragment): the location lock, the dashboard, whether the screen is in front,
 * and the map it drives.
 */
public final class MapViewerPresenter extends BaseViewModel {
    public MapPresenter map;
    public RoutingSource routing;
    public ActionTracker tracker;
    public TrafficLayerController trafficLayer;
    public ProductOfferPresenter productOffers;
    public CameraSettings cameraSettings;
    public AppSettings settings;
    /** The dashboard setting (user.dashboard), read and written through dashboard(). */
    private ConfigSource dashboardSetting;
    /** Open dashboard (Boolean). */
    public final ConfigSource dashboardFlag = new ConfigSource(Boolean.FALSE);
    /** Whether the phone screen is on top of the stack and started (Boolean). */
    public final ConfigSource foreground = new ConfigSource(Boolean.FALSE);
    /** LocationLockState of the map. */
    public final StateSubject lock = StateSubject.create(LocationLockState.LOCKED, true);
    /** Map in front and unlocked from the location, as the dashboard reads it (Boolean). */
    public final StateSubject viewState = StateSubject.create(Boolean.FALSE, true);
    public final ActionQueue pendingActions = new ActionQueue();
    /** Car: the map turns with the compass (Boolean). */
    public final StateSubject compassMode = StateSubject.create(Boolean.FALSE, true);
    /** Car: the screen is on top of the stack (Boolean). */
    public final StateSubject visible = StateSubject.create(Boolean.FALSE, true);
    /** Car: emits after each zoom button. */
    public final StateSubject zoomEvents = StateSubject.create();
    public final DisposableContainer subscriptions = new DisposableContainer(0);

    /**
     * While the screen is in front the map's camera follows the lock (as MapPresenterFunction kinds
     * 1 and 2 map it): unlocked it stays where the user moved it; locked it follows the position,
     * north up or (with the compass) turning with it.
     */
    @Override
    public void onCreate(android.os.Bundle state) {
        super.onCreate(state);
        bindToLifecycle(Observable3.combineLatest(lock, foreground.observe(), (mode, front) -> (Boolean) front ? mode : Boolean.FALSE)
                .distinctUntilChanged().filter(mode -> mode instanceof LocationLockState))
                .subscribe(mode -> map.setCameraMode(mode == LocationLockState.UNLOCKED ? NavMonitorMode.DEFAULT
                        : mode == LocationLockState.LOCKED ? cameraSettings.mapViewerMode : cameraSettings.mapViewerCompassMode));
        // The open-dashboard flag (what back closes, MapViewerFragment.closeDrawerIfOpen) follows the dashboard.
        bindToLifecycle(dashboard().observe()).subscribe(dashboardFlag::set);
        // What waited for a position (the dashboard asked for without one) runs with the first fix.
        bindToLifecycle(Observable3.wrap(((LocationService) routing).updates()).observeOn(MainThreadScheduler.INSTANCE))
                .subscribe(fix -> updateState());
        // The phone's traffic button is tinted as the traffic layer is shown or not (UiActionFunction kind 17).
        observe(bindToLifecycle(trafficLayer.currentState().observeOn(MainThreadScheduler.INSTANCE)), (view, shown) ->
                view instanceof com.sysator.ui.main.MapViewerFragment ? UiActionFunction.TRAFFIC_TINT.invoke(view, shown) : kotlin.Unit.INSTANCE);
    }

    public final ConfigSource dashboard() {
        if (dashboardSetting == null) {
            dashboardSetting = new ConfigSource(settings.preferences.dashboardSetting);
        }
        return dashboardSetting;
    }

    public final LocationLockState lockState() {
        return (LocationLockState) lock.getValue();
    }

    public final void setLockMode(LocationLockState mode) {
        lock.onNext(mode);
        updateState();
    }

    /**
     * fromCompass: the compass button closed it, which also turns the map north up and locked on
     * the location.
     */
    public final void closeDashboard(boolean fromCompass) {
        dashboard().set(Boolean.FALSE);
        if (fromCompass) {
            setLockMode(LocationLockState.LOCKED);
        }
        updateState();
    }

    /** The RTML button: the map locks on the location again. */
    public final void showRtml() {
        setLockMode(LocationLockState.LOCKED);
    }

    /**
     * Publishes whether the map in front is unlocked from the location (the dashboard then shows
     * its RTML button instead of its widgets), and while in front runs the actions that waited.
     */
    public final void updateState() {
        boolean front = foreground.isEnabled();
        viewState.onNext(Boolean.valueOf(front && lockState() == LocationLockState.UNLOCKED));
        if (front) {
            pendingActions.runAll();
        }
    }

    public final Observable3 viewStates() {
        return viewState;
    }
}
