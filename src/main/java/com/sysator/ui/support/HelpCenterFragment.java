/*
 * Help center screen: it lists knowledge base sections and articles, searches them, and opens a
 * selected article as HTML. The view model calls back into the HelpCenterView methods to fill the
 * list, toggle spinners and empty or no-network states, and hand over a selected article's
 * content. Typed text is debounced into searchTextSubject, which both this fragment and the
 * presenter watch. The subject and the search box visibility are saved across recreation, and
 * onViewCreated restores both. Every stream subscribed in onViewCreated passes through the
 * lifecycle transformer, so it stops with the matching lifecycle event.
 */
package com.sysator.ui.support;

import ndrive.MainThreadScheduler;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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
import com.zendesk.sdk.model.helpcenter.Article;
import com.zendesk.sdk.model.helpcenter.SearchArticle;
import com.zendesk.sdk.model.helpcenter.help.HelpItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ndrive.AbstractBundler;
import ndrive.ActionBarController;
import ndrive.ActionConsumer2;
import ndrive.ArticleRepository;
import ndrive.ClickHandler;
import ndrive.DelegateAdapter;
import ndrive.DeviceInfoDispatcher;
import ndrive.DisplayUtils;
import ndrive.DividerDecoration;
import ndrive.DividerDecoration3;
import ndrive.Observable3;
import ndrive.FragmentClickListener;
import ndrive.SupportSectionRow;
import ndrive.HelpCenterView;
import ndrive.HelpCenterViewModel;
import androidx.recyclerview.widget.DefaultItemAnimator;
import ndrive.RowModel;
import ndrive.IoSchedulers;
import ndrive.Pair3;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.ResourceKey;
import ndrive.ThemeUtils;
import com.sysator.ui.quick_search.ViewObservables;
import ndrive.ToolbarActivity;
import ndrive.TypedFunction;
import ndrive.UntilCorrespondingEventTransformer;
import ndrive.StateSubject;
import ndrive.WebContentFragment;

@PresenterBinding(HelpCenterViewModel.class)
public class HelpCenterFragment extends PresenterFragment<HelpCenterViewModel> implements HelpCenterView {

    /**
     * Current search query, saved through AbstractBundler. It starts as "" from the constructor
     * and is read for highlighting, analytics and restoring the box text.
     */
    @State(AbstractBundler.class) StateSubject searchTextSubject;
    /**
     * Whether the search box is open; it also hides the search menu item while true.
     */
    @State boolean isSearchBoxVisible = false;
    @BindView(R.id.main_spinner) NSpinner mainSpinner;
    @BindView(R.id.spinner) NSpinner searchSpinner;
    @BindView(R.id.search_empty_view) EmptyStateView emptyView;
    @BindView(R.id.structure_empty_view) EmptyStateView structureEmptyView;
    @BindView(R.id.no_net_view) EmptyStateView noNetView;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.search_edit_layout) View searchEditLayout;
    @BindView(R.id.search_box) SearchEditText searchBox;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.text_buttons) ViewGroup textButtons;

    /**
     * Assigned only in onViewCreated, so the show methods need the view to exist first.
     */
    public DelegateAdapter adapter;

    public HelpCenterFragment() {
        searchTextSubject = StateSubject.create("", true);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.help_center_fragment;
    }

    @Override
    public final ResourceKey getTitleConfig() {
        return ResourceKey.SUPPORT_KNOWLEDGE_BASE;
    }

    /**
     * Replaces the adapter contents with one row per result: article title, section name as
     * subtitle, and the current query for highlighting. An empty list clears the list.
     */
    @Override
    public final void showSearchResults(List items) {
        final ArrayList listItems = new ArrayList<>(items.size());
        for (SearchArticle item : (List<SearchArticle>) items) {
            final RowModel row = com.sysator.ui.common.lists.adapter_delegate.DetailsAdapterDelegate.createEmptyRow();
            row.title = item.getArticle().getTitle();
            row.subtitle = item.getSection().getName();
            row.query = (String) searchTextSubject.getValue();
            // The highlight color is resolved again for each result row.
            row.highlightColor = ThemeUtils.resolveColor(requireContext(), R.attr.highlight_text_color);
            // The click handler keeps the SearchArticle, so a tap refers to this result.
            row.clickHandler = new ClickHandler(this, 8, item);
            listItems.add(row.build());
        }
        adapter.setItems(listItems);
    }

    @Override
    public final void setSearchSpinnerVisible(boolean visible) {
        // GONE, not INVISIBLE, so the hidden spinner takes no layout space.
        searchSpinner.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onArticleSelected(Pair3 selected) {
        Context ctx = getContext();
        if (isResumed() && ctx != null) {
            final HelpCenterViewModel state = getPresenter();
            final Long sectionId = ((Article) selected.first).getSectionId();
            final ArticleRepository articleSource = state.articleSource;
            final String title;
            // The title comes from the repository cache by section id; a null section id or a
            // cache miss gives a null title.
            if (sectionId == null) {
                title = null;
            } else {
                title = (String) articleSource.articleCache.get(sectionId, null);
            }
            final String articleHtml = (String) selected.second;
            final Bundle args = new Bundle();
            args.putString("ARG_TITLE", title);
            // The URL is empty and the HTML travels in ARG_CONTENT, so the web fragment gets the
            // content directly.
            args.putString("ARG_URL", "");
            args.putSerializable("SCREEN", null);
            args.putString("ARG_CONTENT", articleHtml);
            navigateTo(args, WebContentFragment.class);
        }
    }

    /**
     * Only view types 3 and 2 show: 3 becomes a clickable row that keeps its HelpItem, 2 a section
     * header in default-locale uppercase, and any other type is dropped.
     */
    @Override
    public final void showHelpItems(List items) {
        final ArrayList listItems = new ArrayList<>(items.size());
        for (HelpItem item : (List<HelpItem>) items) {
            switch (item.getViewType()) {
                case 3:
                    final RowModel row = com.sysator.ui.common.lists.adapter_delegate.DetailsAdapterDelegate.createEmptyRow();
                    row.title = item.getName();
                    row.clickHandler = new ClickHandler(this, 7, item);
                    listItems.add(row.build());
                    break;
                case 2:
                    final String header = item.getName().toUpperCase(Locale.getDefault());
                    listItems.add(new SupportSectionRow(header));
                    break;
                default:
            }
        }
        adapter.setItems(listItems);
    }

    @Override
    public final void setMainSpinnerVisible(boolean visible) {
        mainSpinner.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears both the box and the query subject, then hides the box and the keyboard. It resets
     * the flag before invalidating the menu, so onCreateOptionsMenu shows the search action again.
     */
    @SuppressLint("RestrictedApi")
    @OnClick public void onClearTextClick() {
        searchBox.setText("");
        searchTextSubject.onNext("");
        searchEditLayout.setVisibility(View.GONE);
        hideKeyboard();
        isSearchBoxVisible = false;
        final ActionBarController actionBar = ((ToolbarActivity) getActivity()).getActionBarController();
        if (actionBar != null) {
            actionBar.invalidateOptionsMenu();
        }
    }

    /**
     * State 0 hides all three empty views, 1 shows no-network, and 2 shows the search or structure
     * empty view depending on isSearch. Any other value leaves the views as they were and sends no
     * analytics.
     */
    @Override
    public final void showState(int state, boolean isSearch) {
        switch (state) {
            case 0:
                emptyView.setVisibility(View.GONE);
                structureEmptyView.setVisibility(View.GONE);
                noNetView.setVisibility(View.GONE);
                break;
            case 1:
                emptyView.setVisibility(View.GONE);
                structureEmptyView.setVisibility(View.GONE);
                noNetView.setVisibility(View.VISIBLE);
                analytics.trackNoNetwork();
                break;
            case 2:
                emptyView.setVisibility(isSearch ? (View.VISIBLE) : View.GONE);
                structureEmptyView.setVisibility(isSearch ? View.GONE : (View.VISIBLE));
                noNetView.setVisibility(View.GONE);
                if (isSearch) {
                    // The no-results event carries the query that produced the empty result.
                    analytics.sendNoResults((String) searchTextSubject.getValue());
                } else {
                    analytics.trackNoContent();
                }
                break;
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_support_help_center, menu);
        final MenuItem item = menu.findItem(R.id.action_search);
        if (item != null)
            item.setVisible(!isSearchBoxVisible);
        ThemeUtils.tintMenuIcons(menu, requireContext(), R.attr.app_bar_icon_color);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Opening search sets the flag and hides the item directly, without rebuilding the menu.
        // Other items return false without calling super.
        if (item.getItemId() == R.id.action_search) {
            isSearchBoxVisible = true;
            searchEditLayout.setVisibility(View.VISIBLE);
            searchBox.requestFocusInternal();
            item.setVisible(!isSearchBoxVisible);
            return true;
        }
        return false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setNavigationOnClickListener(new FragmentClickListener(this, 26));
        final ToolbarActivity baseActivity = (ToolbarActivity) getActivity();
        baseActivity.setToolbar(toolbar);
        final ActionBarController actionBar = baseActivity.getActionBarController();
        if (actionBar != null) {
            // The options menu and home button are enabled only when the activity has an action
            // bar controller.
            setHasOptionsMenu(true);
            actionBar.setHomeAsUpEnabled(true);
            actionBar.enableHomeButton();
        }
        toolbar.setTitle(R.string.support_knowledge_base_header);
        ThemeUtils.tintToolbarIcons(toolbar, R.attr.app_bar_icon_color);
        // Restores the search box from the saved flag and focuses it when it was open.
        searchEditLayout.setVisibility(isSearchBoxVisible ? View.VISIBLE : View.GONE);
        if (isSearchBoxVisible)
            searchBox.requestFocusInternal();

        final ArrayList headerDelegates = new ArrayList<>();
        final ArrayList itemDelegates = new ArrayList<>();
        requireContext();
        itemDelegates.add(new com.sysator.ui.common.lists.adapter_delegate.DetailsAdapterDelegate(7));
        requireContext();
        itemDelegates.add(new com.sysator.ui.common.lists.adapter_delegate.DetailsAdapterDelegate(8));
        // Header delegates stay empty; the two details delegates render the article and search
        // rows.
        adapter = new DelegateAdapter(headerDelegates, itemDelegates);
        recyclerView.setHasFixedSize(true);
        requireContext();
        // Vertical list (orientation 1), not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        final int dividerColor = ThemeUtils.resolveColor(requireContext(), R.attr.list_cells_divider_color);
        // The divider is 1 dp converted to pixels for this screen's density.
        final int dividerHeight = DisplayUtils.dpToPx(1.0F, requireContext());
        final DividerDecoration3 decoration = new DividerDecoration3(dividerColor, dividerHeight, 1);
        final DividerDecoration divider = new DividerDecoration(adapter, decoration, new HashMap<>());
        recyclerView.addItemDecoration(divider);

        // The saved query fills the box before the streams below are subscribed. The first stream
        // delivers the query on the main thread to an ActionConsumer2. The second delivers typed
        // text only after 500 ms without typing: typing "map" quickly sends just "map", not "m"
        // and "ma".
        searchBox.setText((CharSequence) searchTextSubject.getValue());
        ((Observable3) ((UntilCorrespondingEventTransformer) createLifecycleSource()).apply(searchTextSubject.observeOn(MainThreadScheduler.INSTANCE)))
                    .subscribe(new ActionConsumer2(this, 20));

        // Typed text is debounced before being pushed to the search subject
        final Observable3 typedText = ViewObservables.textChanges(searchBox).map(new DeviceInfoDispatcher(22)).debounce(500L, TimeUnit.MILLISECONDS);
        ((Observable3) ((UntilCorrespondingEventTransformer) createLifecycleSource()).apply(typedText))
                    .subscribe(new FragmentValueConsumer(this, 0));

        // Each query is mapped on an IO thread, and the result is handled on the main thread.
        // startWith first sends whether the query is empty at the time onViewCreated runs, before
        // any mapped result.
        final Observable3 ob = searchTextSubject.observeOn(IoSchedulers.get())
                                      .map(new TypedFunction(6))
                                      .observeOn(MainThreadScheduler.INSTANCE);
        ((Observable3) ((UntilCorrespondingEventTransformer) createLifecycleSource()).apply(ob))
                    .startWith(TextUtils.isEmpty((CharSequence) searchTextSubject.getValue()))
                    .subscribe(new FragmentValueConsumer(this, 1));
    }
}
