package ndrive;

import android.os.Bundle;

import com.kartatech.karta.gps.fr.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * Presenter of the discover screen (phone DiscoverFragment, car AutomotiveDiscoverFragment): one
 * section per POI category of the engine with results near the place the screen was opened with
 * (SearchCategoryData), handed to the DiscoverView with the spinner and the list state, as its
 * code (ordinal plus one: 1 list, 2 no connection, 3 no results). Each signal on
 * registration.relay loads again; the network coming back sends one (ActionConsumer2 kind 12).
 */
public final class DiscoverPresenter extends ObservableFactory2 {
    public static final int STATE_LIST = 0;
    public static final int STATE_NO_INTERNET = 1;
    public static final int STATE_NO_RESULTS = 2;

    public SearchEngine searchEngine;
    public NetworkMonitor network;
    public final SearchResult2 searchResult;
    public final Registration registration = new Registration();
    /** The sections shown last. */
    public List sections = Collections.emptyList();

    /** Ends each load's stream of sections. */
    public static final Object LOADED = new Object();

    /** The reload trigger of the screen. */
    public static final class Registration {
        public final SignalRelay relay = new SignalRelay();
    }

    public DiscoverPresenter(SearchResult2 searchResult) {
        this.searchResult = searchResult;
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        int limit = ConfigFlags.getInteger(R.integer.moca_search_nearbysearch_max_category_results);
        Observable3 sections = registration.relay.signals().startWith(Unit.INSTANCE)
                .switchMap(signal -> loadSections(limit));
        bindToLifecycle(sections.observeOn(MainThreadScheduler.INSTANCE)).subscribe(list -> showSections(list == LOADED ? this.sections : (List) list, list == LOADED), error -> {
            RxFunctions.ERROR_CONSUMER.accept(error);
            showSections(Collections.emptyList(), true);
        });
        if (network != null) {
            bindToLifecycle(network.connectedState.skip(1).filter(connected -> Boolean.TRUE.equals(connected)))
                    .subscribe(new ActionConsumer2(this, 12), RxFunctions.ERROR_CONSUMER);
        }
    }

    /**
     * The engine's top categories, each searched near the place; a category without results gives
     * no section. Emits an empty list, then the sections found so far, a later answer of a category
     * replacing its earlier one (none after a failed search), then LOADED.
     */
    public final Observable3 loadSections(int limit) {
        deliver((view, value) -> {
            ((DiscoverView) view).showSpinner(true);
            return Unit.INSTANCE;
        }, Boolean.TRUE);
        SearchRepository repository = (SearchRepository) searchEngine;
        Observable2 found = repository.getDetails(null).concatMap(list -> Observable2.fromArray(((List) list).toArray())).concatMap(item -> {
            CategoryResult category = (CategoryResult) item;
            DiscoverData discoverData = new DiscoverData(category.id, category.name, PoiSource.COR3, null, null, null, category.value, 0);
            CaseDispatchFunction toSection = new CaseDispatchFunction(discoverData, 23);
            // The engine's results become the results the rows show (ResolutionSession kind 0).
            ResolutionSession screenResults = new ResolutionSession(repository, 0);
            return repository.startNearbySearch(searchResult.getLocation(), Collections.singletonList(category.id), null, limit, null, null)
                    .flatMap(results -> toSection.invoke(screenResults.invoke(results)));
        });
        Observable3 scanned = Observable3.wrap(found).scan(new ArrayList(), (list, item) -> {
            SearchCategoryData section = (SearchCategoryData) item;
            ArrayList next = new ArrayList((List) list);
            for (int i = 0; i < next.size(); i++) {
                if (((SearchCategoryData) next.get(i)).discoverData.id.equals(section.discoverData.id)) {
                    next.set(i, section);
                    return next;
                }
            }
            next.add(section);
            return next;
        }).skip(1).onErrorReturn(error -> {
            RxFunctions.ERROR_CONSUMER.accept(error);
            return Collections.emptyList();
        });
        return Observable3.concat(Observable3.fromCallable(() -> Collections.emptyList()), scanned,
                Observable3.fromCallable(() -> LOADED));
    }

    public final void showSections(List sections, boolean loaded) {
        this.sections = sections;
        // While loading, no section yet is not "no results": the list state waits for the end.
        if (sections.isEmpty() && !loaded) {
            return;
        }
        int listState = !sections.isEmpty() ? STATE_LIST : network != null && !network.isOnline() ? STATE_NO_INTERNET : STATE_NO_RESULTS;
        deliver((view, value) -> {
            ((DiscoverView) view).showDiscoverData(sections);
            ((DiscoverView) view).showState(listState + 1);
            ((DiscoverView) view).showSpinner(!loaded);
            return Unit.INSTANCE;
        }, sections);
    }
}
