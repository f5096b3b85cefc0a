package ndrive;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * Presenter of the nearby parking lists (phone and car): parking places around the destination
 * (TaskRunnable kind 12 builds the search), handed to the ParkingView as its rows show them
 * (ResolutionSession kind 0) as they come and once more when the search has finished.
 */
public final class NearbyParkingPresenter extends ObservableFactory2 {
    public SearchEngine searchService;
    public LocationService configProvider;
    public ConfigFlags resources;
    public RouteModel routeModel;
    public Scheduler uiScheduler = MainThreadScheduler.INSTANCE;
    public List lastResults = Collections.emptyList();

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        showResults(lastResults, false);
        Observable3 results = (Observable3) new TaskRunnable(this, 12).call();
        bindToLifecycle(results).subscribe(list -> {
            lastResults = (List) new ResolutionSession((SearchRepository) searchService, 0).invoke(list);
            showResults(lastResults, false);
        }, error -> {
            LogConfig.reportError((Throwable) error);
            showResults(lastResults, true);
        }, () -> showResults(lastResults, true));
    }

    public final void showResults(List places, boolean finished) {
        deliver((view, value) -> {
            ((ParkingView) view).showParkingResults(places, finished);
            return Unit.INSTANCE;
        }, places);
    }
}
