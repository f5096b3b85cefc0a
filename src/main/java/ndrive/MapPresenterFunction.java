/*
 * One-argument function whose mode, fixed at construction, picks one map-screen reaction on a
 * shared MapScreenModel. Modes toggle mode control, choose a camera mode from lock state and
 * flags, apply that mode to the map presenter, build a delayed or empty return-from-fullscreen
 * signal, refresh, line up lock and active state with routing, and forward a selection pair. Modes
 * 1 and 3 return values for a later step; the rest return Unit.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.kartatech.karta.gps.fr.R;

import java.util.concurrent.TimeUnit;

public final class MapPresenterFunction extends Lambda implements Invoker {
    public final int mode;
    public final MapScreenModel presenter;

    public MapPresenterFunction(MapScreenModel presenter, int mode) {
        super(1);
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                if ((Boolean) obj) {
                    ModeControl control = presenter.modeControl;
                    control.activate();
                } else {
                    ModeControl control2 = presenter.modeControl;
                    control2.deactivate();
                }
                return Unit.INSTANCE;
            case 1:
                Triple2 triple = (Triple2) obj;
                boolean modeEnabled = (Boolean) triple.second;
                boolean useDefault = (Boolean) triple.third;
                // When the second flag is on, the third flag alone picks DEFAULT or the alternate
                // mode, and lock state is ignored.
                if (modeEnabled) {
                    return useDefault ? NavMonitorMode.DEFAULT : presenter.mapModes.alternate;
                }
                // Otherwise the lock state ordinal decides: 1 gives primary, 2 gives secondary,
                // and anything else DEFAULT, so ordinal 2 returns mapModes.secondary.
                int ordinal = ((LockState) triple.first).ordinal();
                return ordinal != 1 ? ordinal != 2 ? NavMonitorMode.DEFAULT : presenter.mapModes.secondary : presenter.mapModes.primary;
            case 2:
                NavMonitorMode mapMode = (NavMonitorMode) obj;
                MapPresenter mapPresenter = presenter.mapPresenter;
                if (mapPresenter == null) {
                    mapPresenter = null;
                }
                mapPresenter.setCameraMode(mapMode);
                // Entering the primary mode also resets the camera attributes to DEFAULT.
                if (Universe.areEqual(mapMode, presenter.mapModes.primary)) {
                    MapPresenter mapPresenter2 = presenter.mapPresenter;
                    (mapPresenter2 != null ? mapPresenter2 : null).applyCameraAttributes(CameraAttributes.DEFAULT, true);
                }
                return Unit.INSTANCE;
            case 3:
                // A true second value emits one Unit after the resource timeout in seconds;
                // otherwise an empty observable completes at once.
                if ((Boolean) ((Pair2) obj).second) {
                    Observable2 source = Observable2.just(Unit.INSTANCE);
                    AppContext2 appContext2 = presenter.appContext;
                    return source.delay(((AppResourceConfig) appContext2).resources
                            .getInteger(R.integer.moca_map_return_from_fullscreen_timeout), TimeUnit.SECONDS);
                }
                int bufferSize = Observable2.BUFFER_SIZE;
                return EmptyObservable.INSTANCE;
            case 4:
                presenter.refresh();
                return Unit.INSTANCE;
            case 5:
                // Without a route, the lock is released.
                if (!presenter.routingSource.hasRoute()) {
                    presenter.setLockState(LockState.UNLOCKED);
                }
                // An active map is switched off only when navigation is not running, and
                // updateActive is told of the change.
                if (!presenter.routingSource.isNavigating() && presenter.getMapState().isActive()) {
                    presenter.getMapState().setActive(false);
                    presenter.updateActive(false);
                }
                return Unit.INSTANCE;
            default:
                // Emits only when the deferred holds a value; a null from getOrNull is ignored.
                Pair3 pair3 = (Pair3) ((Deferred2) obj).getOrNull();
                if (pair3 != null) {
                    presenter.selectionEvents.emit(new Pair2(pair3.first, pair3.second));
                }
                return Unit.INSTANCE;
        }
    }
}
