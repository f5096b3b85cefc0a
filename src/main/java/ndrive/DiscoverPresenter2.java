package ndrive;

import android.os.Bundle;

import com.kartatech.karta.gps.fr.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Presenter of a discover section's own screen (phone DiscoverSearchFragment, car
 * AutomotiveDiscoverSearchFragment): the section's results first, then a search in its category
 * near the device for each query (searchSubject; MultiModeTask kind 0 runs it), handed to the
 * Listener with the spinner state and the list state (0 results, 1 no connection, 2 no results).
 */
public final class DiscoverPresenter2 extends ObservableFactory2 {
    public static final int STATE_LIST = 0;
    public static final int STATE_NO_INTERNET = 1;
    public static final int STATE_NO_RESULTS = 2;

    public SearchRepository searchService;
    public LocationService locationProvider;
    public NetworkMonitor network;
    public final DiscoverData discoverData;
    public final SearchResult2 originSearchResult;
    public final List searchResults;
    /** CategoryResult searched in: the section's. */
    public final ConfigSource categoryProvider;
    /** The query typed (String). */
    public final StateSubject searchSubject = StateSubject.create("", true);
    public ObservableTask searchSource;

    public DiscoverPresenter2(DiscoverData discoverData, SearchResult2 originSearchResult, ArrayList searchResults) {
        this.discoverData = discoverData;
        this.originSearchResult = originSearchResult;
        this.searchResults = searchResults != null ? searchResults : new ArrayList();
        this.categoryProvider = new ConfigSource(new CategoryResult(discoverData.id, discoverData.title, discoverData.optionValue, false, true));
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        showItems(searchResults);
        int limit = ConfigFlags.getInteger(R.integer.moca_search_nearbysearch_max_category_results);
        Observable3 queries = searchSubject.skip(1);
        searchSource = new ObservableTask(queries, query -> new MultiModeTask(this, limit, 0).execute(query),
                IoSchedulers.get(), RxFunctions.ERROR_CONSUMER, false, "Discover Search");
        bindToLifecycle(searchSource.stateStream().observeOn(MainThreadScheduler.INSTANCE)).subscribe(running -> deliver((view, value) -> {
            ((Listener) view).onEnabledChanged(Boolean.TRUE.equals(value));
            return Unit.INSTANCE;
        }, running), RxFunctions.ERROR_CONSUMER);
        bindToLifecycle(searchSource.resultStream().observeOn(MainThreadScheduler.INSTANCE)).subscribe(result -> {
            if (result instanceof ContentItem && ((Result3) result).compute() != null) {
                showItems((List) ((Result3) result).compute());
            }
        }, RxFunctions.ERROR_CONSUMER);
    }

    public final void showItems(List items) {
        int listState = !items.isEmpty() ? STATE_LIST : network != null && !network.isOnline() ? STATE_NO_INTERNET : STATE_NO_RESULTS;
        deliver((view, value) -> {
            ((Listener) view).onItemsChanged(items);
            // The view takes the state's code, its ordinal plus one (see EnumUtil.ordinal).
            ((Listener) view).onIndexChanged(listState + 1);
            return Unit.INSTANCE;
        }, items);
    }
}
