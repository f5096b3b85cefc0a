/*
 * Presenter for a nearby-category screen. It holds the picked category and an error in state
 * subjects, and in onCreate it wires three reactive pipelines. One combines the category and error
 * streams on the main thread. One loads the category's details on an IO scheduler and feeds
 * CategorySearchStateUpdater kind 0. One reruns a nearby search whenever the query or category
 * changes and feeds kind 1. locationProvider must be set before onCreate, because it is cast and
 * used there.
 */
package ndrive;

import android.os.Bundle;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.near_by.CategorySearchStateUpdater;

import java.util.Collections;

public final class NearbyPresenter extends ObservableFactory2 {
    public ConfigFlags configFlags;
    public SearchEngine locationProvider;
    public final StateSubject errorSubject = StateSubject.create(null, false);
    public final StateSubject categoryForModeExplanation = StateSubject.create(null, false);
    public final SearchResult2 repository;
    /** The query typed in the search box (String); the category's places are searched for it. */
    public final ConfigSource searchQuery = new ConfigSource((Object) "");

    public NearbyPresenter(SearchResult2 searchRepository, CategoryResult categoryResult) {
        // The category given at construction becomes the subject's current value, which onCreate
        // later reads with getValue().
        categoryForModeExplanation.onNext(categoryResult);
        this.repository = searchRepository;
    }

    @Override // ndrive.ObservableFactory2
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Scheduler mainThread = MainThreadScheduler.INSTANCE;
        StateSubject category = this.categoryForModeExplanation;
        Observable3 categoryStream = category.subscribeOn(mainThread);
        StreamOperator operator = FieldElement.defaultOperator;
        // Combined with IndexedCallback variant 21 and subscribed only for its side effects.
        Observable3.combineLatest(categoryStream.lift(operator), errorSubject.subscribeOn(mainThread).lift(operator),
                new IndexedCallback(this, 21)).subscribe();
        SearchEngine engine = this.locationProvider;
        // A snapshot of the category at create time, so the details load is not rerun when the
        // category changes.
        CategoryResult categoryResult = (CategoryResult) category.getValue();
        Observable3 details = StreamAdapters.from(((SearchRepository) engine).getDetails(categoryResult))
                .subscribeOn(IoSchedulers.get());
        Observable3 boundDetails = (Observable3) lifecycleTransformer().apply(details);
        ErrorHandler transformer = buildPipeline();
        // getClass() acts only as a null check on the bound stream.
        boundDetails.getClass();
        ((Observable3) transformer.apply(boundDetails))
                .subscribe(ObservableFactory2.create(new CategorySearchStateUpdater(0)));
        // The places of the category picked, near the place the screen was opened with, for the
        // query typed; each search's loading and its results go to the updater's kind 1.
        int limit = ConfigFlags.getInteger(R.integer.moca_search_nearbysearch_max_category_results);
        // Emits a new pair whenever the query or the category emits, once both have produced a
        // value.
        Observable3 queries = Observable3.combineLatest(searchQuery.observe(), category, (query, picked) -> new Pair2(query, picked));
        ObservableTask search = new ObservableTask(queries, value -> {
            Pair2 pair = (Pair2) value;
            CategoryResult picked = (CategoryResult) pair.second;
            // Searches near the repository's location for the single category id, with the typed
            // query and the configured result limit.
            ScanOrDistinctStream found = ((SearchRepository) engine).startNearbySearch(this.repository.getLocation(), Collections.singletonList(picked.id), (String) pair.first, limit, null, null);
            // The engine's results become the results the screen lists (ResolutionSession kind 0).
            ResolutionSession screenResults = new ResolutionSession((SearchRepository) engine, 0);
            return Observable3.wrap(found).map(results -> screenResults.invoke(results));
        }, IoSchedulers.get(), RxFunctions.ERROR_CONSUMER, false, "Category Search");
        // The task's results pass through the same lifecycle and pipeline transforms as the
        // details load.
        Observable3 states = (Observable3) lifecycleTransformer().apply(search.resultStream());
        ((Observable3) buildPipeline().apply(states))
                .subscribe(ObservableFactory2.create(new CategorySearchStateUpdater(1)));
    }
}
