package ndrive;

import android.os.Bundle;

import com.sysator.ui.quick_search.QuickListUpdateListener;

public final class QuickSearchActivity extends ObservableFactory2
{
    public RoutingSource navigator;
    public FavouriteRepository disposables;
    public LocationService configProvider;
    public FavoritesRepository favourites;
    public Scheduler uiScheduler = MainThreadScheduler.INSTANCE;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Observable3 source = lifecycle;
        // The favourites load (TaskRunnable kind 13) runs again on each event.
        TaskRunnable search = new TaskRunnable(this, 13);
        Reducer callback = event -> search.call();
        // Each event is mapped through the search callback. The results become deliveries to the view before
        // the list-update subscriber is attached.
        Observable3 results = source.switchMap(new FunctionAdapter(callback, 1));
        ((Observable3)buildPipeline().bind(results))
            .subscribe(
                ObservableFactory2.create(new QuickListUpdateListener(0))
            )
        ;
    }
}
