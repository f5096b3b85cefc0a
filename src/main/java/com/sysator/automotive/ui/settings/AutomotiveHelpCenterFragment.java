/*
 * Lists the help center's sections and articles, lets the user search them, and opens a selected
 * article on the web view screen. The presenter drives the screen through the HelpCenterView
 * callbacks: it pushes help items or search results, which become rows in a DelegateAdapter,
 * toggles the two spinners and picks the empty state. onViewCreated must run before those
 * callbacks, because it creates the adapter they fill. Search text comes from the debounced
 * toolbar box and from the clear button into a saved StateSubject. That subject is observed on the
 * IO scheduler and passed through the interactor chain.
 */
package com.sysator.automotive.ui.settings;

import ndrive.IoSchedulers;
import ndrive.RxFunctions;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.automotive.ui.common.views.AutomotiveToolbarIcon;
import com.sysator.ui.common.lists.adapter_delegate.DetailsAdapterDelegate;
import com.sysator.ui.common.views.EmptyStateView;
import com.sysator.ui.common.views.NSpinner;
import com.zendesk.sdk.model.helpcenter.Article;
import com.zendesk.sdk.model.helpcenter.SearchArticle;
import com.zendesk.sdk.model.helpcenter.help.HelpItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ndrive.AbstractBundler;
import ndrive.ArticleRepository;
import ndrive.ClickHandler;
import ndrive.FunctionAdapter;
import ndrive.CollectionUtils3;
import ndrive.CursorUtil;
import ndrive.DelegateAdapter;
import ndrive.DividerDecoration;
import ndrive.DividerDecoration3;
import ndrive.DisplayUtils;
import ndrive.EnumUtil;
import ndrive.FilterFunction;
import ndrive.FragmentClickListener;
import ndrive.HelpCenterView;
import ndrive.HelpCenterViewModel;
import ndrive.StateSubject;
import ndrive.HelpCenterSearchConsumer;
import ndrive.Observable3;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.Pair3;
import ndrive.RowModel;
import ndrive.SupportSectionRow;
import ndrive.ThemeUtils;

@PresenterBinding(HelpCenterViewModel.class)
public final class AutomotiveHelpCenterFragment extends PresenterFragment<HelpCenterViewModel> implements HelpCenterView
{

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.main_spinner)
    public NSpinner mainSpinner;

    @BindView(R.id.search_spinner)
    public NSpinner searchSpinner;

    @BindView(R.id.search_empty_view)
    public EmptyStateView emptyView;

    @BindView(R.id.structure_empty_view)
    public EmptyStateView structureEmptyView;

    @BindView(R.id.no_net_view)
    public EmptyStateView noNetView;

    @BindView(R.id.toolbar)
    public AutomotiveToolbar toolbar;

    @BindView(R.id.search_btn)
    public AutomotiveToolbarIcon searchBtn;

    @BindView(R.id.clear_text_btn)
    public AutomotiveToolbarIcon clearTextBtn;

    /**
     * Created in onViewCreated. The show methods call setItems on it, so they fail if they are
     * called before the view exists.
     */
    public DelegateAdapter adapter;

    @State(AbstractBundler.class)
    private StateSubject searchTextProcessor = StateSubject.create("", true);

    /** The state saver writes the private field through this. */
    public void setSearchTextProcessor(StateSubject value) { searchTextProcessor = value; }

    public final StateSubject getSearchTextProcessor()
    {
        return searchTextProcessor;
    }

    @Override
    public final int getLayoutResId()
    {
        return R.layout.automotive_help_center_fragment;
    }

    @Override
    public final void showSearchResults(final List results)
    {
        // The list is sized from the result collection. The cast below needs every element to be a
        // SearchArticle, or a ClassCastException is thrown.
        final List<Object> items = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(results));
        for (SearchArticle result : (Iterable<SearchArticle>) results)
        {
            final RowModel builder = DetailsAdapterDelegate.createEmptyRow();
            builder.title = result.getArticle().getTitle();
            builder.subtitle = result.getSection().getName();
            // Each row gets the current query and the highlight color, so the row can mark the
            // matched text, for example "map" in the title "Offline maps".
            builder.query = (String) searchTextProcessor.getValue();
            builder.highlightColor = ThemeUtils.resolveColor(requireContext(), R.attr.highlight_text_color);
            builder.clickHandler = new ClickHandler(this, 4, result);

            items.add(builder.build());
        }
        // Replaces all rows at once, so an empty result list empties the list.
        adapter.setItems(items);
    }

    @Override
    public final void showHelpItems(final List items)
    {
        final List<Object> adapterItems = new ArrayList<>(items.size());
        for (HelpItem item : (List<HelpItem>) items)
        {
            // Only view type 3, a clickable article row, and view type 2, a section header, become
            // rows. Any other type is dropped, so the adapter list can be shorter than the input.
            switch (item.getViewType())
            {
                case 3:
                    final RowModel articleItem = DetailsAdapterDelegate.createEmptyRow();
                    articleItem.title = item.getName();
                    articleItem.clickHandler = new ClickHandler(this, 3, item);
                    adapterItems.add(articleItem.build());
                    break;
                case 2:
                    // Headers are uppercased in the device locale, so "Getting started" becomes
                    // "GETTING STARTED".
                    final String headerName = item.getName().toUpperCase(Locale.getDefault());
                    adapterItems.add(new SupportSectionRow(headerName));
                    break;
                default:
                    break;
            }
        }
        adapter.setItems(adapterItems);
    }

    @Override
    public final void setSearchSpinnerVisible(final boolean show)
    {
        searchSpinner.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void setMainSpinnerVisible(final boolean show)
    {
        mainSpinner.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void showState(int state, boolean pendingConfirmation)
    {
        // Each case sets all three empty views, leaving at most one visible. Case 0 hides them
        // all, and case 1 shows the no-network view. Case 2 shows the search empty view when
        // pendingConfirmation is true and the structure empty view when it is false. Each shown
        // view also sends its analytics event, and any other value leaves visibility unchanged.
        switch (EnumUtil.ordinal(state))
        {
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
                emptyView.setVisibility(pendingConfirmation ? View.VISIBLE : View.GONE);
                structureEmptyView.setVisibility(pendingConfirmation ? View.GONE : View.VISIBLE);
                noNetView.setVisibility(View.GONE);
                if (pendingConfirmation)
                {
                    final String searchText = (String) searchTextProcessor.getValue();
                    // The subject's value may be null, so an empty string is reported instead.
                    analytics.sendNoResults(searchText == null ? "" : searchText);
                }
                else
                {
                    analytics.trackNoContent();
                }
                break;
            default:
                break;
        }
    }

    @OnClick
    public final void onSearchBtnClick()
    {
        setSearchMode(true);
    }

    @OnClick
    @SuppressLint("SetTextI18n")
    public final void onClearTextClick()
    {
        toolbar.getSearchBox().setText("");
        // Pushes "" straight into the search subject, so the search resets without waiting for the
        // 500 ms debounce on the text box.
        searchTextProcessor.onNext("");
    }

    /**
     * Turning search on shows the clear button, puts the toolbar in search mode and focuses its
     * box before asking for the soft keyboard, which needs a focused view. Turning it off restores
     * the search button and hides the keyboard.
     */
    public final void setSearchMode(boolean searchMode)
    {
        if (searchMode)
        {
            searchBtn.setVisibility(View.GONE);
            clearTextBtn.setVisibility(View.VISIBLE);
            toolbar.setSearchMode(true);
            toolbar.getSearchBox().requestFocus();
            ((InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(
                    toolbar.getSearchBox(), 0);
        }
        else
        {
            searchBtn.setVisibility(View.VISIBLE);
            clearTextBtn.setVisibility(View.GONE);
            toolbar.setSearchMode(false);
            hideKeyboard();
        }
    }

    @Override
    public final void onArticleSelected(final Pair3 article)
    {
        // Selections that arrive while the fragment is not resumed are ignored, so no navigation
        // starts from a paused screen.
        if (isResumed())
        {
            final HelpCenterViewModel presenter = getPresenter();
            // The pair's first element must be an Article and its second the article's HTML
            // string. A null section id leaves the title argument null, and so does a section id
            // missing from articleCache.
            final Long sectionId = ((Article) article.first).getSectionId();
            final ArticleRepository repository = presenter.articleSource;
            String sectionName = null;
            if (sectionId != null)
            {
                sectionName = (String) repository.articleCache.get(sectionId, null);
            }
            final Bundle args = new Bundle();
            args.putString("ARG_TITLE", sectionName);
            args.putString("ARG_CONTENT", (String) article.second);
            navigateTo(args, AutomotiveWebViewFragment.class);

        }
    }

    @Override
    public final void onViewCreated(final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        toolbar.setTitle(R.string.support_knowledge_base_header);
        toolbar.setMainMenuIcon(R.drawable.ai_action_arrow_back);
        toolbar.setMainMenuClickListener(new FragmentClickListener(this, 6));

        final List<Object> list = new ArrayList<>();
        final List<Object> delegates = new ArrayList<>();
        requireContext();
        delegates.add(new DetailsAdapterDelegate(7));
        requireContext();
        delegates.add(new DetailsAdapterDelegate(8));
        adapter = new DelegateAdapter(list, delegates);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        final int color = ThemeUtils.resolveColor(requireContext(), R.attr.list_cells_divider_color);
        final int height = DisplayUtils.dpToPx(1.0F, requireContext());
        recyclerView.addItemDecoration(new DividerDecoration(adapter, new DividerDecoration3(color, height, 1), new HashMap<>()));

        // Values are observed on the IO scheduler, so createInteractorSet and the consumer receive
        // them off the main thread.
        searchTextProcessor.observeOn(IoSchedulers.get())
                .compose(createInteractorSet())
                .subscribe(new FunctionAdapter(new HelpCenterSearchConsumer(this, 0), 27), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
        // Box changes pass the filter and are then debounced for 500 ms. Typing "m", "ma" and
        // "map" within half a second emits only "map". The stream is bound through
        // createBindingChain before it is subscribed.
        final Observable3 searchBoxChanges = CursorUtil.textChanges(toolbar.getSearchBox())
                .filter(new FilterFunction(14))
                .debounce(500L, TimeUnit.MILLISECONDS);
        ((Observable3) createBindingChain().bind(searchBoxChanges))
                .subscribe(new FunctionAdapter(new HelpCenterSearchConsumer(this, 1), 0));
    }

}
