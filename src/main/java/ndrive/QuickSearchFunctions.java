package ndrive;

import android.location.LocationManager;
import android.util.SparseArray;

import com.sysator.ui.quick_search.QuickSearchTextPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * QuickSearchTextPresenter's search. As the search task's function: a query -> the full search's
 * results as one SearchPayload, grouped into sections by their SearchResultType (an empty query
 * gives no results). As a combiner: (refresh signal, latest search state) -> that state again.
 */
public final class QuickSearchFunctions implements Reducer, Mapper {
    /** How many addresses and how many places the full search asks for. */
    static final int RESULTS_PER_KIND = 20;

    public final QuickSearchTextPresenter presenter;

    public QuickSearchFunctions(QuickSearchTextPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object value) {
        String query = (String) value;
        LocationProvider provider = presenter.searchResults.provider;
        LocationFix fix = provider.lastLocation;
        AddressText position = fix == null ? null : new AddressText(fix.longitude, fix.latitude);
        LocationManager manager = provider.locationManager;
        boolean locationEnabled = manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        SearchStatus status = new SearchStatus(query, presenter.locationProvider.isOnline(), locationEnabled, position);
        if (query == null || query.trim().isEmpty()) {
            return Observable3.just(payload(status, null));
        }
        ScanOrDistinctStream results = ((SearchRepository) presenter.userSettings).startFullSearch(position, query, RESULTS_PER_KIND, RESULTS_PER_KIND);
        // The engine's results become the results the screens show (ResolutionSession kind 0).
        ResolutionSession screenResults = new ResolutionSession((SearchRepository) presenter.userSettings, 0);
        return Observable3.wrap(results).map(found -> payload(status, (List) screenResults.invoke(found)));
    }

    @Override
    public final Object combine(Object signal, Object latest) {
        return latest;
    }

    static SearchPayload payload(SearchStatus status, List found) {
        SparseArray sections = new SparseArray(SearchResultType.values().length);
        int count = 0;
        if (found != null) {
            for (Object item : found) {
                SearchResult2 result = (SearchResult2) item;
                SearchResultType type = result.filterGroup();
                if (type == null) {
                    continue;
                }
                List section = (List) sections.get(type.ordinal());
                if (section == null) {
                    section = new ArrayList();
                    sections.put(type.ordinal(), section);
                }
                section.add(new SearchResultItem(result));
                count++;
            }
        }
        return new SearchPayload(status, sections, count);
    }
}
