package ndrive;

/**
 * A map screen's model as MapPresenterFunction drives it (only that file names it): the map and
 * the camera modes it takes, the routing it watches, the location lock, whether the map state is
 * active, and the selections it emits.
 */
public class MapScreenModel {
    public final AppContext2 appContext;
    public final MapPresenter mapPresenter;
    public final RoutingSource routingSource;
    public final ModeControl modeControl;
    public final Modes mapModes;
    public final MapState mapState = new MapState();
    /** Pair2 of each selection. */
    public final Subject selectionEvents = Subject.create();
    public LockState lockState = LockState.UNLOCKED;

    public MapScreenModel(AppContext2 appContext, MapPresenter mapPresenter, RoutingSource routingSource, ModeControl modeControl, Modes mapModes) {
        this.appContext = appContext;
        this.mapPresenter = mapPresenter;
        this.routingSource = routingSource;
        this.modeControl = modeControl;
        this.mapModes = mapModes;
    }

    public final MapState getMapState() {
        return mapState;
    }

    public final void setLockState(LockState state) {
        lockState = state;
        refresh();
    }

    /** Puts the camera in the current lock's mode (ordinal 1 primary, 2 secondary, else DEFAULT). */
    public final void refresh() {
        int ordinal = lockState.ordinal();
        mapPresenter.setCameraMode(ordinal == 1 ? mapModes.primary : ordinal == 2 ? mapModes.secondary : NavMonitorMode.DEFAULT);
    }

    /** The mode control follows whether the map state is active. */
    public final void updateActive(boolean active) {
        if (active) {
            modeControl.activate();
        } else {
            modeControl.deactivate();
        }
    }

    /** The camera modes of the two locked states and of the switched mode. */
    public static final class Modes {
        public final NavMonitorMode primary;
        public final NavMonitorMode secondary;
        public final NavMonitorMode alternate;

        public Modes(NavMonitorMode primary, NavMonitorMode secondary, NavMonitorMode alternate) {
            this.primary = primary;
            this.secondary = secondary;
            this.alternate = alternate;
        }
    }

    /** Whether the map state is active. */
    public static final class MapState {
        public boolean active;

        public final boolean isActive() {
            return active;
        }

        public final void setActive(boolean active) {
            this.active = active;
        }
    }
}
