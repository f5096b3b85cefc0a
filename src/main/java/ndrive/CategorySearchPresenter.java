package ndrive;

import android.os.Bundle;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.nearby.AutomotiveCategorySearchFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * Presenter of the car's category screen (AutomotiveCategorySearchFragment): the places of one POI
 * category near the place the screen was opened with, for the query typed (querySubject) and the
 * sub-category picked (categorySubject, defaultCategory when none), and the category's
 * sub-categories for the filter.
 */
public final class CategorySearchPresenter extends ObservableFactory2 {
    public SearchEngine searchEngine;
    public final SearchResult2 searchResult;
    public final CategoryResult defaultCategory;
    /** The query typed (String). */
    public final StateSubject querySubject = StateSubject.create("", true);
    /** The CategoryResult searched in. */
    public final StateSubject categorySubject;

    public CategorySearchPresenter(CategoryResult category, SearchResult2 searchResult) {
        this.defaultCategory = category;
        this.searchResult = searchResult;
        this.categorySubject = StateSubject.create(category, true);
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        SearchRepository repository = (SearchRepository) searchEngine;
        Observable3 categories = Observable3.wrap(repository.getDetails(defaultCategory));
        bindToLifecycle(categories.observeOn(MainThreadScheduler.INSTANCE)).subscribe(list -> deliver((view, value) -> {
            ((AutomotiveCategorySearchFragment) view).setCategories((List) value);
            return Unit.INSTANCE;
        }, list), RxFunctions.ERROR_CONSUMER);

        int limit = ConfigFlags.getInteger(R.integer.moca_search_nearbysearch_max_category_results);
        Observable3 results = Observable3.combineLatest(querySubject, categorySubject, (query, category) -> new Pair2(query, category))
                .switchMap(value -> search(repository, (Pair2) value, limit));
        bindToLifecycle(results.observeOn(MainThreadScheduler.INSTANCE)).subscribe(value -> showResults((Pair2) value), error -> {
            RxFunctions.ERROR_CONSUMER.accept(error);
            showResults(new Pair2(categorySubject.getValue(), Collections.emptyList()));
        });
    }

    /** The places of the category for the query, each answer paired with the category. */
    public final Observable3 search(SearchRepository repository, Pair2 queryAndCategory, int limit) {
        String query = (String) queryAndCategory.first;
        CategoryResult category = (CategoryResult) queryAndCategory.second;
        deliver((view, value) -> {
            ((AutomotiveCategorySearchFragment) view).setSpinnerVisible(true);
            return Unit.INSTANCE;
        }, category);
        return Observable3.wrap(repository.startNearbySearch(searchResult.getLocation(), Collections.singletonList(category.id), query, limit, null, null))
                .map(list -> new Pair2(category, list));
    }

    /** State 2 of updateNoResults shows the no-results view, 0 hides it. */
    public final void showResults(Pair2 categoryAndResults) {
        List list = (List) categoryAndResults.second;
        deliver((view, value) -> {
            AutomotiveCategorySearchFragment fragment = (AutomotiveCategorySearchFragment) view;
            fragment.setSpinnerVisible(false);
            fragment.setSubtitle((CategoryResult) categoryAndResults.first);
            fragment.adapter.setItems(list);
            fragment.updateNoResults(list.isEmpty() ? 2 : 0);
            return Unit.INSTANCE;
        }, list);
    }
}
