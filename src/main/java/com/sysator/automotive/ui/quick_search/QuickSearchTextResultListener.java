/*
 * Serves three roles, chosen by kind. Kind 0 stores the saved state from a tabs state. Kind 1
 * publishes a tabs state and switches between the empty state and the pager. Any other kind shows
 * one SearchGroup in a tab fragment: a blank state, a warning or its items, and it scrolls back to
 * the top when the group key changes. The fragment is held as BaseFragment and cast in each
 * branch, so the kind must match the fragment's actual type.
 */
package com.sysator.automotive.ui.quick_search;

import android.text.TextUtils;
import android.view.View;

import java.util.Collections;

import ndrive.Acceptor;
import ndrive.BaseFragment;
import ndrive.CompositeKey;
import ndrive.SavedSearchState;
import ndrive.SearchTabsState;
import ndrive.SearchGroup;

public final class QuickSearchTextResultListener implements Acceptor {

    public final BaseFragment fragment;

    /**
     * 0 and 1 expect an AutomotiveQuickSearchTextFragment; every other value expects an
     * AutomotiveQuickSearchTextTabFragment.
     */
    public final int kind;

    public QuickSearchTextResultListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object t) {
        switch (kind) {
            case 0:
                SearchTabsState tabsData = (SearchTabsState) t;
                AutomotiveQuickSearchTextFragment fragment = (AutomotiveQuickSearchTextFragment) this.fragment;
                // A null tabs state clears savedState instead of keeping the old one.
                SavedSearchState savedState = null;
                if (tabsData != null) {
                    fragment.getClass();
                    savedState = tabsData.savedState;
                }
                fragment.savedState = savedState;
                break;
            case 1:
                tabsData = (SearchTabsState) t;
                fragment = (AutomotiveQuickSearchTextFragment) this.fragment;
                // paramsSubject and updateTabs receive the value even when it is null, before the
                // visibilities are set.
                fragment.paramsSubject.onNext(tabsData);
                fragment.updateTabs(tabsData);
                // Results need a non-null state, a query that is neither null nor empty, and at
                // least one group. For example, an empty query with two groups still shows the
                // empty state and hides the pager.
                boolean hasResults = tabsData != null
                        && !TextUtils.isEmpty(tabsData.params.query)
                        && tabsData.groups.size() != 0;
                fragment.emptyStateContainer.setVisibility(hasResults ? View.GONE : View.VISIBLE);
                fragment.viewPager.setVisibility(hasResults ? View.VISIBLE : View.GONE);
                break;
            default:
                SearchGroup searchState = (SearchGroup) t;
                AutomotiveQuickSearchTextTabFragment tabFragment = (AutomotiveQuickSearchTextTabFragment) this.fragment;
                // Computed before tabState is overwritten. It is true only when both the old and
                // the new group exist and their keys differ, so a first group or a null one never
                // scrolls.
                boolean changed = searchState != null
                        && tabFragment.tabState != null
                        && !searchState.key.equals(tabFragment.tabState.key);
                tabFragment.tabState = searchState;

                // No group shows the container without the empty view and clears the list.
                if (searchState == null) {
                    tabFragment.emptyStateContainer.setVisibility(View.VISIBLE);
                    tabFragment.emptyStateView.setVisibility(View.GONE);
                    tabFragment.recyclerView.setVisibility(View.GONE);
                    tabFragment.scroller.setVisibility(View.GONE);
                    tabFragment.adapter.setItems(Collections.emptyList());
                } else {
                    // A warning supplies the image and both text lines; the list is hidden and
                    // emptied.
                    CompositeKey emptyState = searchState.warning;
                    if (emptyState != null) {
                        tabFragment.emptyStateContainer.setVisibility(View.VISIBLE);
                        tabFragment.emptyStateView.setVisibility(View.VISIBLE);
                        tabFragment.emptyStateView.setImage(emptyState.image);
                        tabFragment.emptyStateView.setFirstLine(emptyState.firstLine);
                        tabFragment.emptyStateView.setSecondLine(emptyState.secondLine);
                        tabFragment.recyclerView.setVisibility(View.GONE);
                        tabFragment.scroller.setVisibility(View.GONE);
                        tabFragment.adapter.setItems(Collections.emptyList());
                    } else {
                        // Without a warning, the list and scroller show the group's items.
                        tabFragment.emptyStateContainer.setVisibility(View.GONE);
                        tabFragment.recyclerView.setVisibility(View.VISIBLE);
                        tabFragment.scroller.setVisibility(View.VISIBLE);
                        tabFragment.adapter.setItems(searchState.items);
                    }
                }

                // Runs after setItems, so a newly chosen group opens at its first row.
                if (changed) {
                    tabFragment.recyclerView.scrollToPosition(0);
                }
                break;
        }
    }
}
