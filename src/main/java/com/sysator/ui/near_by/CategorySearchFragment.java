/*
 * Shows places for one top category chosen by the caller, with a toolbar search box and a filter
 * submenu listing child categories. The top category arrives in the fragment arguments, while
 * selection, child list, query and search-box visibility survive recreation through @State fields.
 * A menu pick resolves an item id back to a category with parseCategoryId, pushes the result to
 * the NearbyPresenter and invalidates the options menu so onCreateOptionsMenu redraws visibility
 * and highlighting. onViewCreated subscribes debounced search text changes and the presenter's
 * errorSubject stream to CategorySearchConsumer instances.
 */
package com.sysator.ui.near_by;

import ndrive.MainThreadScheduler;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.EmptyStateView;
import com.sysator.ui.common.views.NSpinner;
import com.sysator.ui.common.views.SearchEditText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import ndrive.ActionBarController;
import ndrive.CategoryResult;
import ndrive.CategorySearchView;
import com.sysator.ui.quick_search.ViewObservables;
import ndrive.DelegateAdapter;
import ndrive.DisplayUtils;
import ndrive.EnumUtil;
import ndrive.FragmentClickListener;
import ndrive.FragmentLifecycleObserver;
import ndrive.HandlerHolder;
import ndrive.Logger4;
import ndrive.LoggerFactory;
import ndrive.NearbyPresenter;
import ndrive.Observable3;
import ndrive.PresenterFragment;
import ndrive.ResourceKey;
import ndrive.SpacingItemDecoration;
import ndrive.StreamOperators;
import ndrive.TaskRunnable;
import ndrive.ThemeUtils;
import ndrive.ToolbarActivity;
import ndrive.TypedFunction;
import ndrive.UiOperators;

public class CategorySearchFragment extends PresenterFragment<NearbyPresenter> implements CategorySearchView {

    public static final Logger4 LOG = LoggerFactory.create(CategorySearchFragment.class).build();

    @BindView(R.id.categories_empty_view)
    EmptyStateView emptyView;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.search_box)
    SearchEditText searchBox;

    @BindView(R.id.search_edit_layout)
    View searchEditLayout;

    @BindView(R.id.spinner)
    NSpinner spinner;

    @BindView(R.id.text_buttons)
    ViewGroup textButtons;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The category whose filter entry is highlighted and whose id menu picks are matched against;
     * starts as topCategory.
     */
    @State
    CategoryResult selectedCategory;

    /**
     * Child categories listed in the filter submenu and scanned when a menu item is picked.
     */
    @State
    ArrayList<CategoryResult> childCategories = new ArrayList<>();

    /**
     * Search text restored into the box in onViewCreated; when empty, the first result emission is
     * skipped.
     */
    @State
    String query = "";

    /**
     * Drives both the search layout's visibility and whether the search action is shown in the
     * menu.
     */
    @State
    boolean isSearchBoxVisible = false;

    /**
     * Numeric id of topCategory, used as the item id of the "all" filter entry.
     */
    @State
    Integer topCategoryId;

    public DelegateAdapter adapter;

    /**
     * Not saved state: onCreate re-reads it from the arguments each time, and onCreateOptionsMenu
     * and onViewCreated dereference it.
     */
    public CategoryResult topCategory;

    /**
     * Turns a category id into a menu item id by dropping its first character and parsing the
     * rest, e.g. "c42" gives 42. A null category or a non-numeric remainder gives 0.
     */
    public static int parseCategoryId(CategoryResult categoryResult) {
        if (categoryResult == null) {
            return 0;
        }
        try {
            return Integer.valueOf(categoryResult.id.substring(1)).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.category_search_fragment;
    }

    @Override
    public final ResourceKey getTitleConfig() {
        return ResourceKey.NEARBY_CATEGORIES_SELECTED_CATEGORY;
    }

    /**
     * Colors the whole title of the item matching selectedCategory with the theme's primary color;
     * other items have their title set again from getTitle.
     */
    public final void highlightMenuItem(MenuItem item) {
        if (item == null) {
            return;
        }
        if (item.getItemId() == parseCategoryId(this.selectedCategory)) {
            SpannableString spannableString = new SpannableString(item.getTitle());
            spannableString.setSpan(new ForegroundColorSpan(ThemeUtils.resolveColor(getContext(), R.attr.primary_color)), 0, spannableString.length(), 0);
            item.setTitle(spannableString);
            return;
        }
        item.setTitle(item.getTitle());
    }

    /**
     * Reverses the search action: empties the box, hides the layout, clears the flag and hides the
     * keyboard. Invalidating the menu makes onCreateOptionsMenu show the search action again.
     */
    @OnClick
    public void onClearTextClick() {
        this.searchBox.setText("");
        this.searchEditLayout.setVisibility(View.GONE);
        this.isSearchBoxVisible = false;
        hideKeyboard();
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base onCreate builds the presenter, so its factory (reading topCategory) comes first.
        this.topCategory = (CategoryResult) getArguments().getSerializable("topCategory");
        setPresenterFactory(new TaskRunnable(this, 4));
        super.onCreate(savedInstanceState);
        // Re-read here because topCategory is not saved state and the base onCreate may run with
        // restored state.
        this.topCategory = (CategoryResult) getArguments().getSerializable("topCategory");
        // On first creation only, topCategory seeds topCategoryId and the selection; on recreation
        // both come from @State.
        if (savedInstanceState == null) {
            if (this.topCategory != null) {
                this.topCategoryId = parseCategoryId(this.topCategory);
                this.selectedCategory = this.topCategory;
            }
        }
        setPresenterFactory(new TaskRunnable(this, 4));
    }

    /**
     * The search action is shown only while the search box is hidden. The filter submenu is built
     * once, while empty: an "all" entry with topCategoryId, then one entry per child, each
     * highlighted if selected.
     */
    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.menu_nearby_search, menu);
        MenuItem filterItem = menu.findItem(R.id.action_filter);
        // A menu without the filter item returns before the search action and icon tinting are
        // handled.
        if (filterItem == null) {
            return;
        }
        MenuItem searchItem = menu.findItem(R.id.action_search);
        if (searchItem != null) {
            searchItem.setVisible(!this.isSearchBoxVisible);
        }
        // topCategory must be non-null here, and topCategoryId too when the category has children.
        if (this.topCategory.hasChildren && filterItem.hasSubMenu() && filterItem.getSubMenu().size() == 0) {
            SubMenu subMenu = filterItem.getSubMenu();
            highlightMenuItem(subMenu.add(0, this.topCategoryId.intValue(), 1, getString(R.string.places_filter_all_lbl)));
            Iterator<CategoryResult> it = this.childCategories.iterator();
            while (it.hasNext()) {
                CategoryResult next = it.next();
                // Children get a larger order value than the "all" entry's 1, so they sort after
                // it.
                highlightMenuItem(subMenu.add(0, parseCategoryId(next), 196608, next.name));
            }
            // The filter shows only when at least one child was added beside "all"; with no
            // children it keeps its state from the menu resource.
            if (subMenu.size() > 1) {
                filterItem.setVisible(true);
            }
        }
        ThemeUtils.tintMenuIcons(menu, getContext(), R.attr.app_bar_icon_color);
    }

    /**
     * The search action opens the search box; the filter item only opens its submenu. Any other id
     * is a filter pick, resolved against the child categories and then the top category.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_search:
                this.isSearchBoxVisible = true;
                this.searchEditLayout.setVisibility(View.VISIBLE);
                this.searchBox.requestFocusInternal();
                // isSearchBoxVisible was just set true, so this hides the search action.
                menuItem.setVisible(this.isSearchBoxVisible ? false : true);
                return true;
            case R.id.action_filter:
                return true;
            default:
                // The scan does not stop at a match, so if two children parse to the same id the
                // last one wins; null entries are skipped.
                Iterator<CategoryResult> it = this.childCategories.iterator();
                CategoryResult categoryResult = null;
                while (it.hasNext()) {
                    CategoryResult next = it.next();
                    categoryResult = (next == null || parseCategoryId(next) != menuItem.getItemId()) ? categoryResult : next;
                }
                // The "all" entry carries topCategoryId, so an id matching no child may still mean
                // the top category.
                if (categoryResult == null && menuItem.getItemId() == this.topCategoryId.intValue()) {
                    categoryResult = this.topCategory;
                }
                if (categoryResult != null) {
                    this.selectedCategory = categoryResult;
                    // The pick goes to the presenter through its categoryForModeExplanation
                    // subject; an unknown id falls back to topCategory after a log line.
                    getPresenter().categoryForModeExplanation.onNext(this.selectedCategory);
                } else {
                    LOG.log("Attempting to search for unknown category:" + menuItem.getItemId(), new Object[0]);
                    getPresenter().categoryForModeExplanation.onNext(this.topCategory);
                }
                // Rebuilding the menu re-runs highlightMenuItem against the new selectedCategory.
                getActivity().invalidateOptionsMenu();
                return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * Wires the toolbar, restores search-box state, builds the list and subscribes the search and
     * result streams. The options menu is enabled only when the activity has an action bar
     * controller.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.toolbar.setNavigationOnClickListener(new FragmentClickListener(this, 20));
        // Restores the search layout from saved state, refocusing the box if it was open.
        this.searchEditLayout.setVisibility(this.isSearchBoxVisible ? View.VISIBLE : View.GONE);
        if (this.isSearchBoxVisible) {
            this.searchBox.requestFocusInternal();
        }

        ToolbarActivity tAct = (ToolbarActivity) super.getActivity();
        tAct.setToolbar(this.toolbar);
        ActionBarController supportActionBar = tAct.getActionBarController();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpEnabled(true);
            supportActionBar.refresh();
            setHasOptionsMenu(true);
        }

        this.toolbar.setTitle(this.topCategory.name);
        ThemeUtils.tintToolbarIcons(this.toolbar, R.attr.app_bar_icon_color);

        // The result delegate shares the fragment's mapView, overlayHost and soundPlayer.
        this.adapter = new DelegateAdapter(null, new CategorySearchResultDelegate(this, this.mapView, this.overlayHost, this.soundPlayer));
        addCallback(new FragmentLifecycleObserver(CategorySearchFragment.this, 3));
        getContext();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(this.adapter);
        EnumUtil.setupRecyclerView(this.recyclerView);
        // A 1dp gap, converted to pixels, separates list rows.
        this.recyclerView.addItemDecoration(new SpacingItemDecoration(DisplayUtils.dpToPx(1.0f, getContext())));
        // Restoring the query here, before the text stream is subscribed.
        this.searchBox.setText(this.query);
        // Text changes are mapped on the main thread, then debounced so only text left unchanged
        // for 250 ms reaches the consumer; typing "abc" quickly emits once.
        Observable3 textChanges = ViewObservables.textChanges(this.searchBox)
                .observeOn(MainThreadScheduler.INSTANCE)
                .map(new TypedFunction(19))
                .debounce(250L, TimeUnit.MILLISECONDS);
        ((Observable3) createBindingChain().bind(textChanges)).subscribe(new CategorySearchConsumer(this, 0));
        NearbyPresenter presenter = getPresenter();
        // The errorSubject stream is mapped off the main thread and delivered back on it.
        Observable3 results = presenter.errorSubject
                .compose(StreamOperators.background)
                .map(new TypedFunction(6))
                .compose(UiOperators.mainThread);
        ((Observable3) createBindingChain().bind(results)).skip(TextUtils.isEmpty(this.query) ? 1 : 0).subscribe(new CategorySearchConsumer(this, 1));
    }
}
