/*
 * Runs the quick search screen around a toolbar search box. Each text change goes straight to
 * QuickSearchAction code 0, and a one-second debounced copy feeds the searchResults subject. On
 * view creation it sets the hint from the route type and ties both text streams to the lifecycle.
 * It adds a text search child fragment if none exists, combines the search states of its
 * SearchStateSource children, and applies a query passed in the arguments. Combined states go to
 * QuickSearchAction code 1, and filtered search texts go to code 2. Closing the screen ends the
 * data store's pick.
 */
package com.sysator.automotive.ui.quick_search;

import ndrive.MainThreadScheduler;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ndrive.BaseFragment;
import ndrive.StateSubject;
import ndrive.FragmentClickListener;
import ndrive.FragmentTransactions;
import ndrive.HandlerHolder;
import ndrive.LocationFilter;
import ndrive.LogConfig;
import ndrive.Observable3;
import ndrive.SearchStateSource;
import ndrive.RaceOperator;
import ndrive.ResourceKey;
import ndrive.CursorUtil;
import ndrive.TaskDispatcher2;
import ndrive.ErrorConsumer;
import ndrive.Reducer;
import ndrive.TypedFunction;
import ndrive.UntilCorrespondingEventTransformer;

public class AutomotiveQuickSearchFragment extends BaseFragment {

    @BindView(R.id.text_buttons) public ViewGroup textButtons;
    @BindView(R.id.waiting_spinner) public View waitingSpinner;
    @BindView(R.id.toolbar) AutomotiveToolbar toolbar;

    /**
     * Saved with instance state and empty by default; onViewCreated uses it to seed the search box
     * text and the subject.
     */
    @State public String query = "";
    /**
     * onCreate sets this to false whenever there is saved state. So focus is requested
     * automatically only on a first creation whose arguments ask for it.
     */
    @State boolean keyboardFirstTime = true;

    /**
     * Created in onViewCreated; onClearTextClick and the streams below need it to be set.
     */
    public StateSubject searchResults;

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_quick_search_fragment;
    }

    @Override
    public final ResourceKey getTitleConfig() {
        return ResourceKey.QUICK_SEARCH;
    }

    @OnClick
    public void onClearTextClick() {
        // Pushing "" into the subject directly skips the one-second debounce, so the results reset
        // at once. Focus then goes back to the box.
        toolbar.setSearchBoxText("");
        searchResults.onNext("");
        toolbar.getSearchBox().requestFocusInternal();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a first creation getArguments() is read without a null check, so arguments must be
        // present then.
        keyboardFirstTime = savedInstanceState == null && getArguments().getBoolean("keyboardFirstTime");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared before focusing, so later resumes of the same instance skip this.
        if (keyboardFirstTime) {
            keyboardFirstTime = false;
            toolbar.getSearchBox().requestFocusInternal();
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar.setMainMenuClickListener(new FragmentClickListener(this, 13));
        toolbar.setSearchBoxText(query);

        // The hint depends on the current search mode
        switch (dataStore.getRouteType()) {
            // HOME and SET_NAVIGATE_HOME share the home hint. Any other route type gets the
            // generic hint.
            case HOME:
            case SET_NAVIGATE_HOME:
                toolbar.setSearchBoxHint(R.string.favourites_home_call_to_action);
                break;
            case WORK:
                toolbar.setSearchBoxHint(R.string.favourites_work_call_to_action);
                break;
            default:
                toolbar.setSearchBoxHint(R.string.generic_search_hint);
                break;
        }

        // Created before the streams below subscribe to it, and seeded with the current query.
        searchResults = StateSubject.create(query, true);

        // Every text change is mapped by TypedFunction(4) and handled by QuickSearchAction code 0
        // with no delay. Before subscribing, it is wrapped by the transformer from
        // createLifecycleSource.
        final Observable3 textChanges = CursorUtil.textChanges(toolbar.getSearchBox()).map(new TypedFunction(4));
        ((Observable3) ((UntilCorrespondingEventTransformer) createLifecycleSource()).apply(textChanges)).subscribe(new QuickSearchAction(this, 0));
        // A second subscription to the same box is observed on the main thread, mapped, and
        // debounced by 1000 ms. Typing three letters quickly yields one value, about a second
        // after the last key, and that value feeds searchResults.
        final Observable3 debouncedTextChanges = CursorUtil.textChanges(toolbar.getSearchBox()).observeOn(MainThreadScheduler.INSTANCE).map(new TypedFunction(5)).debounce(1000L, TimeUnit.MILLISECONDS);
        ((Observable3) ((UntilCorrespondingEventTransformer) createLifecycleSource()).apply(debouncedTextChanges)).subscribe(searchResults);

        // The child is added only when no child fragments exist, so a restored child is not
        // duplicated. executePendingTransactions applies the add at once, so findChildFragments
        // below sees the new child.
        if (getChildFragmentManager().getFragments().isEmpty()) {
            final FragmentManager childFragmentManager = getChildFragmentManager();
            final FragmentTransaction transaction = FragmentTransactions.beginTransaction(childFragmentManager, childFragmentManager);
            transaction.add(R.id.text_fragment, new AutomotiveQuickSearchTextFragment(), "TEXT_SEARCH");
            transaction.commit();
            final FragmentManager fragmentManager = getChildFragmentManager();
            fragmentManager.executePendingTransactions();
        }

        // Collects one search state stream from each child fragment that implements
        // SearchStateSource.
        final List itemKeys = new ArrayList<>();
        for (final SearchStateSource quickSearchItem : (List<SearchStateSource>) findChildFragments(SearchStateSource.class)) {
            itemKeys.add(quickSearchItem.searchState());
        }
        // The reducer returns true when the list it gets contains Boolean.TRUE. For example,
        // [false, TRUE] gives true and [false, false] gives false. The result is debounced by 25
        // ms and goes to QuickSearchAction code 1; errors go to ErrorConsumer code 1.
        final Observable3 itemStates = Observable3.create(new RaceOperator(itemKeys, new TaskDispatcher2((Reducer) states -> ((List) states).contains(Boolean.TRUE), 11))).debounce(25L, TimeUnit.MILLISECONDS).subscribeOn(MainThreadScheduler.INSTANCE);
        ((Observable3) createBindingChain().transform(itemStates)).subscribe(new QuickSearchAction(this, 1), new ErrorConsumer(this, 1));

        // Search texts pass through LocationFilter and TypedFunction(6). startWith first emits
        // whether the query is empty, so with an empty query code 2 receives true before any
        // search value.
        final Observable3 searchTexts = searchResults.lift(LocationFilter.INSTANCE).map(new TypedFunction(6)).subscribeOn(MainThreadScheduler.INSTANCE);
        ((Observable3) createBindingChain().transform(searchTexts)).startWith(TextUtils.isEmpty(query)).subscribe(new QuickSearchAction(this, 2));

        // A query from the arguments is used only on a first creation, and only after both text
        // streams are subscribed. After recreation, the saved query set earlier stays in the box.
        if (savedInstanceState == null && getArguments() != null && getArguments().containsKey("query")) {
            toolbar.setSearchBoxText(getArguments().getString("query"));
        }
    }

    /** Closed (back) before a home or work place is picked: the pick ends. */
    @Override
    public final void notifyPreDestroy() {
        // endPick is called for any route type, not only for home or work.
        super.notifyPreDestroy();
        dataStore.endPick();
    }
}
