package ndrive;

import com.sysator.automotive.ui.route_planner.AutomotiveRoadbookFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Presenter of the car roadbook: follows the route planner's streams as the phone's roadbook does
 * (best route progress, selected route, route options, then its roadbook entries) and shows one
 * maneuver row per entry.
 */
public final class RoadbookPresenter extends BaseViewModel {
    public RouteModel routeHolder;

    @Override
    public final void attachView(Object view) {
        super.attachView((AutomotiveRoadbookFragment) view);
        RoutePlanner planner = (RoutePlanner) routeHolder;
        // Repeats of the mapped progress are dropped, so an unchanged value does not rebuild the list.
        Observable3 bestRoute = CommonUtils.fromSource(planner.progress.hide()).map(new TypedFunction(8)).lift(DistinctOperator.INSTANCE);
        Observable3 selectedRoute = CommonUtils.fromSource(planner.selectedRouteSubject.hide());
        Observable3 routeOptions = CommonUtils.fromSource(planner.routeOptionsSubject.hide());
        Observable3 rows = Observable3.combineLatest(bestRoute, selectedRoute, routeOptions, new SwitchFunction3(13))
                .switchMap(new SwitchFunction3(14))
                .map(RoadbookPresenter::toRows)
                .observeOn(MainThreadScheduler.INSTANCE);
        deliverToView(bindToLifecycle(rows), (screen, items) -> {
            ((AutomotiveRoadbookFragment) screen).adapter.setItems((List) items);
            return Unit.INSTANCE;
        });
    }

    /** The (route, options, roadbook entries) triple -> one maneuver row per entry. */
    static List toRows(Object value) {
        List entries = (List) ((SkipPointState) value).third;
        List rows = new ArrayList(entries.size());
        for (Object entry : entries) {
            rows.add(new ManeuverRow((RoadbookEntryOld) entry, null));
        }
        return rows;
    }
}
