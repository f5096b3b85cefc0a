/*
 * Lists search results inside one point-of-interest category, with an optional text search and a
 * sub-category filter. onCreate reads the category and the search result from the arguments and
 * installs a presenter factory before calling super. onViewCreated wires the toolbar search box
 * into querySubject and feeds querySubject to ActionConsumer2 on the main thread. Public setters
 * update the spinner, subtitle, filter button and empty state. The categories collected by
 * setCategories are handed to AutomotiveCategorySelectionDialog, and its result returns through
 * onResultReceived into the presenter's category and query subjects.
 */
package com.sysator.automotive.ui.nearby;

import ndrive.MainThreadScheduler;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ndrive.ActionConsumer2;
import ndrive.CategoryResult;
import ndrive.CategorySearchPresenter;
import ndrive.CursorUtil;
import ndrive.DelegateAdapter;
import ndrive.DisplayUtils;
import ndrive.DividerDecoration;
import ndrive.DividerDecoration3;
import ndrive.FieldElement;
import ndrive.FilterFunction;
import ndrive.FragmentClickListener;
import ndrive.HandlerHolder;
import ndrive.IconProvider;
import ndrive.UntilCorrespondingEventTransformer;
import ndrive.Observable3;
import ndrive.PresenterFragment;
import ndrive.ResourceKey;
import ndrive.SearchPresenterFactory;
import ndrive.SearchResult2;
import ndrive.ThemeUtils;
import ndrive.StateSubject;

public class AutomotiveCategorySearchFragment extends PresenterFragment<CategorySearchPresenter> {
    public IconProvider iconProvider;
    public CategoryResult poiCategory;

    /**
     * Recreated in every onViewCreated from the current query. Typed text reaches it after the
     * debounce, and onClearTextClick pushes into it directly.
     */
    public StateSubject querySubject;

    @State
    String query = "";
    @State
    boolean isSearchBoxVisible = false;

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_category_search_fragment;
    }

    /**
     * Filled only by setCategories and passed whole, as a Serializable ArrayList, to the filter
     * dialog under "cor3PoiCategories".
     */
    public final ArrayList categories = new ArrayList<>();

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    AutomotiveToolbar toolbar;
    @BindView(R.id.title_container)
    View titleContainer;
    @BindView(R.id.actionbar_title_text)
    TextView title;
    @BindView(R.id.actionbar_subtitle_text)
    TextView subtitle;
    @BindView(R.id.search_edit_layout)
    View searchEditLayout;
    @BindView(R.id.waiting_spinner)
    View spinner;
    @BindView(R.id.search_filter_layout)
    View searchFilterLayout;
    @BindView(R.id.filter_btn)
    View filterBtn;
    @BindView(R.id.empty_view_container)
    View noResultsContainer;
    @BindView(R.id.empty_view)
    AutomotiveEmptyStateView noResultsView;

    public DelegateAdapter adapter;

    @Override
    public final ResourceKey getTitleConfig() {
        return ResourceKey.NEARBY_CATEGORIES_SELECTED_CATEGORY;
    }

    @Override
    public final void onResultReceived(@NonNull Bundle data) {
        // Only results whose "ResultFragmentName" is AutomotiveCategorySelectionDialog and that
        // carry a "resultCategory" key are handled; results from other dialogs are ignored.
        if (AutomotiveCategorySelectionDialog.class.getName().equals(data.getString("ResultFragmentName"))
                && data.containsKey("resultCategory")) {
            handleQueryFilterResult((CategoryResult) data.getSerializable("resultCategory"));
        }
    }

    /**
     * A null category falls back to the presenter's defaultCategory, so the category subject never
     * receives null from here.
     */
    private void handleQueryFilterResult(@Nullable final CategoryResult category) {
        final CategorySearchPresenter presenter = getPresenter();
        presenter.categorySubject.onNext(category != null ? category : presenter.defaultCategory);
        // Re-emit the current query so the results are reloaded with the new filter
        final StateSubject presenterQuery = presenter.querySubject;
        presenterQuery.onNext((String) presenterQuery.getValue());
    }


    public final void setSpinnerVisible(boolean isVisible) {
        spinner.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Copies into the field list rather than keeping the caller's list. An empty list hides
     * filterBtn, since there is nothing to filter by; any entry shows it.
     */
    public final void setCategories(List categories) {
        this.categories.clear();
        this.categories.addAll(categories);
        filterBtn.setVisibility(categories.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public final void setSubtitle(@NonNull CategoryResult category) {
        // If the chosen category has the same id as the fragment's own poiCategory, the subtitle
        // shows the "all" label instead of a name. TextUtils.equals also treats two null ids as
        // equal.
        subtitle.setText(TextUtils.equals(poiCategory.id, category.id) ? getString(R.string.places_filter_all_lbl) : category.name);
    }

    /**
     * Texts and image depend on whether text search is active. The container is shown only when
     * state is 2; every other value hides it.
     */
    public final void updateNoResults(int state) {
        noResultsView.setFirstLine(isSearchBoxVisible ? R.string.search_no_results : R.string.places_no_results);
        noResultsView.setSecondLine(isSearchBoxVisible ? R.string.search_no_results_call_to_action : R.string.places_categories_no_results_call_to_action);
        noResultsView.setImage(isSearchBoxVisible ? iconProvider.getNoResultsIllustration() : iconProvider.getNothingNearbyIllustration());
        noResultsContainer.setVisibility(state == 2 ? View.VISIBLE : View.GONE);

    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Injection runs in onAttach, so the injected fields are in place before onCreate and
        // onViewCreated use them.
        Application.currentInstance.injectObject(this);
    }

    @Override
    public final void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        // poiCategory has to be set here, because onViewCreated reads its name and setSubtitle
        // compares against its id. The presenter factory is installed before super.onCreate is
        // called.
        poiCategory = (CategoryResult) requireArguments().getSerializable("cor3PoiCategory");

        final SearchResult2 searchResult = (SearchResult2) requireArguments().getSerializable("searchResult");

        setPresenterFactory(new SearchPresenterFactory(this, searchResult));

        super.onCreate(savedInstanceState);
    }

    @OnClick
    public void onFilterClick() {
        // The current selection comes from the presenter's category subject so the dialog can
        // highlight it. Both values go under the keys that the dialog reads in its onCreate.
        final CategoryResult selectedCategory = (CategoryResult) getPresenter().categorySubject.getValue();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cor3PoiCategories", categories);
        bundle.putSerializable("selectedPoiCategory", selectedCategory);
        showDialog(bundle, AutomotiveCategorySelectionDialog.class);
    }

    @OnClick
    public void onShowSearchClick() {
        // Enters search mode: the title and filter row are hidden, and the search box is shown and
        // focused. query is left as it is, so earlier text remains.
        isSearchBoxVisible = true;

        titleContainer.setVisibility(View.GONE);
        searchEditLayout.setVisibility(View.VISIBLE);
        searchFilterLayout.setVisibility(View.GONE);
        toolbar.setSearchMode(true);
        toolbar.getSearchBox().requestFocusInternal();
    }

    @OnClick
    public void onClearTextClick() {
        // Leaves search mode and empties query. "" is pushed into querySubject directly, so
        // results reload at once instead of waiting for the one-second debounce on typed text.
        isSearchBoxVisible = false;

        titleContainer.setVisibility(View.VISIBLE);
        query = "";
        toolbar.setSearchBoxText(query);
        querySubject.onNext(query);
        toolbar.setSearchMode(false);
        searchEditLayout.setVisibility(View.GONE);
        searchFilterLayout.setVisibility(View.VISIBLE);
        hideKeyboard();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar.setMainMenuClickListener(new FragmentClickListener(this, 1));
        title.setText(poiCategory.name);

        adapter = new DelegateAdapter(null, new CategoryResultDelegate(this, mapView, overlayHost, soundPlayer));

        // Restores the search UI from the saved fields. When isSearchBoxVisible is true,
        // searchEditLayout is shown and searchFilterLayout hidden; when it is false, the reverse.
        toolbar.setSearchBoxText(query);
        toolbar.setSearchMode(isSearchBoxVisible);
        searchEditLayout.setVisibility(isSearchBoxVisible ? View.VISIBLE : View.GONE);
        searchFilterLayout.setVisibility(isSearchBoxVisible ? View.GONE : View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // Rows are separated by a 1 dp divider in the theme's list-cell divider colour.
        recyclerView.addItemDecoration(new DividerDecoration(adapter, new DividerDecoration3(
                ThemeUtils.resolveColor(requireContext(), R.attr.automotive_list_cell_divider_color),
                DisplayUtils.dpToPx(1.0F, requireContext()),
                1
        ), new HashMap<>()));

        // Below, text changes that pass FilterFunction(4) go to QueryTextSetter. Text changes that
        // pass FilterFunction(5) are debounced into querySubject. Values from querySubject go
        // through FieldElement and reach ActionConsumer2 on the main thread. The first two are
        // bound to the lifecycle source and the last to the binding chain.
        querySubject = StateSubject.create(query, true);

        ((Observable3) ((UntilCorrespondingEventTransformer) createLifecycleSource())
                .transform(CursorUtil.textChanges(toolbar.getSearchBox())
                        .filter(new FilterFunction(4)
                        )))
                .subscribe(new QueryTextSetter(this, 0));

        // Typed text is pushed into the query subject once the user pauses for a second
        ((Observable3) ((UntilCorrespondingEventTransformer) createLifecycleSource())
                .transform(CursorUtil.textChanges(toolbar.getSearchBox())
                        .observeOn(MainThreadScheduler.INSTANCE)
                        .filter(new FilterFunction(5)
                        )
                                .debounce(1_000L, TimeUnit.MILLISECONDS)
                ))
                .subscribeWith(querySubject);

        ((Observable3) createBindingChain()
                .transform(querySubject
                        .compose(FieldElement.INSTANCE)
                        .observeOn(MainThreadScheduler.INSTANCE)
                ))
                .subscribe(new ActionConsumer2(this, 1));
    }
}
