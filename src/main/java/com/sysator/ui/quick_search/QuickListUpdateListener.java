/*
 * Refreshes three list screens from stream results, with kind choosing the host: 0 for the
 * favourites fragment, 1 for the recents fragment, and anything else for the text search fragment.
 * Each path hands rows to the host's adapter, then sets empty-state or hint visibility from the
 * size of the data and its state class. The search path flattens a per-category payload into
 * header rows and result or warning rows, in the host's tab order. It records where each header
 * lands, then refreshes the tabs, the empty state and the no-results analytics.
 */
package com.sysator.ui.quick_search;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.View;

import com.kartatech.karta.gps.fr.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ndrive.DelegateAdapter;
import ndrive.Favourite;
import ndrive.Helpers;
import ndrive.ContentItem;
import ndrive.LoadingState;
import ndrive.PairCallback;
import ndrive.AbstractModelProvider;
import ndrive.Result3;
import ndrive.SearchResultType;
import ndrive.SearchPayload;
import ndrive.SearchResultItem;
import ndrive.SearchStatus;
import ndrive.WarningRow;
import ndrive.SectionSeparatorRow;
import ndrive.Pair2;
import ndrive.ExceptionWithCode;
import ndrive.OnClickDispatcher;

public final class QuickListUpdateListener implements PairCallback {
    public final int kind;
    public QuickListUpdateListener(int kind) {
        this.kind = kind;
    }

    @Override public final void accept(Object host, Object value) {
        switch (this.kind) {
            case 0 : {
                QuickFavoritesFragment fragment = (QuickFavoritesFragment) host;
                List list = (List) value;
                fragment.adapter.setItems(list);
                boolean editing = fragment.isEditing();
                // With fewer than three favourites, a predefined one without a location shows the hint image
                boolean hasUnsetPredefined = false;
                // The scan stops at the first match; with three or more entries it is skipped and
                // the flag stays false.
                if (list.size() < 3) {
                    for (Object item : list) {
                        Favourite favourite = (Favourite) item;
                        if (favourite.isPredefined() && favourite.location == null) {
                            hasUnsetPredefined = true;
                            break;
                        }
                    }
                }
                // The image shows only for an unset predefined entry outside editing. Two
                // favourites, one predefined with a null location, show it; the same list while
                // editing hides it.
                fragment.emptyListImageView.setVisibility(!hasUnsetPredefined || editing ? View.GONE : View.VISIBLE);
                return;
            }
            case 1 : {
                QuickRecentsFragment fragment = (QuickRecentsFragment) host;
                Result3 state = (Result3) value;
                // compute() supplies the list for any state, and only a ContentItem counts as
                // loaded.
                List list = (List) state.compute();
                boolean loaded = state instanceof ContentItem;
                fragment.adapter.setItems(list);
                // A loaded non-empty list passes 0 for both lines; anything else shows the welcome
                // title and message.
                fragment.quickRecentsEmptyView.setFirstLine(loaded && !list.isEmpty() ? 0
                        : R.string.recents_no_results_welcome_title);
                fragment.quickRecentsEmptyView.setSecondLine(loaded && !list.isEmpty() ? 0
                        : R.string.recents_no_results_welcome_msg);
                // The view is visible only when loaded with zero or one item. Loaded and empty
                // shows the welcome text, and loaded with one item shows the view with both lines
                // set to 0. Two or more items, or any unloaded state, hides it.
                fragment.quickRecentsEmptyView.setVisibility(!loaded || list.size() >= 2 ? View.GONE : View.VISIBLE);
                return;
            }
            default: {
                QuickSearchTextFragment fragment = (QuickSearchTextFragment) host;
                Result3 state = (Result3) value;
                boolean loading = state instanceof LoadingState;
                // Any state that is neither LoadingState nor ContentItem leaves the screen as it
                // is.
                if (loading || state instanceof ContentItem) {
                    if (state.compute() != null) {
                        SearchStatus status = ((SearchPayload) state.compute()).status;
                        SparseArray sections = ((SearchPayload) state.compute()).sections;
                        // Leaves room for every result plus one header per SearchResultType value,
                        // since each category adds at most one header.
                        int capacity = ((SearchPayload) state.compute()).resultCount + SearchResultType.values().length;
                        ArrayList items = new ArrayList<>(capacity);
                        // sectionPositions maps a category ordinal to the adapter index of its
                        // header, and warningSections marks categories whose only row is a
                        // warning. Both end up in tabState.
                        SparseIntArray sectionPositions = new SparseIntArray();
                        SparseBooleanArray warningSections = new SparseBooleanArray();
                        boolean firstSection = true;
                        // Categories follow availableTabs() order, and sections is looked up by
                        // ordinal, so a category missing from the payload is treated like an empty
                        // one.
                        for (SearchResultType category : fragment.availableTabs()) {
                            List results = (List) sections.get(category.ordinal());
                            List sectionItems;
                            if (results != null && !results.isEmpty()) {
                                sectionItems = results;
                            } else {
                                sectionItems = null;
                                // An empty online section shows a warning explaining why it has no results
                                if (category == SearchResultType.ONLINE_PLACE) {
                                    WarningRow warning;
                                    // Checks run in order: offline, then the trip tracker's
                                    // provider not playing, then location enabled without a
                                    // position, then location disabled. The first match picks the
                                    // warning. Location enabled with a known position gives no
                                    // warning, so the section is dropped.
                                    if (!status.online) {
                                        warning = new WarningRow(fragment.getString(R.string.no_internet_connection_warning), null, null);
                                    } else if (!fragment.tripTracker.provider.isPlaying()) {
                                        warning = new WarningRow(
                                                fragment.getString(R.string.location_services_permission_warning),
                                                fragment.getString(R.string.allow_btn),
                                                new OnClickDispatcher(fragment, 0));
                                    } else if (status.locationEnabled) {
                                        if (status.position == null) {
                                            warning = new WarningRow(fragment.getString(R.string.navigation_waiting_gps_lbl), null, null);
                                        } else {
                                            warning = null;
                                        }
                                    } else {
                                        warning = new WarningRow(
                                                fragment.getString(R.string.location_services_disabled_warning),
                                                fragment.getString(R.string.enable_btn),
                                                new OnClickDispatcher(fragment, 1));
                                    }
                                    if (warning != null) {
                                        warningSections.put(category.ordinal(), true);
                                        sectionItems = Collections.singletonList(warning);
                                    }
                                }
                            }
                            if (sectionItems != null && !sectionItems.isEmpty()) {
                                // Records the header's index before adding it. A first section
                                // with three results puts its header at 0 and its rows at 1 to 3,
                                // so the next header lands at 4.
                                sectionPositions.put(category.ordinal(), items.size());
                                String title = "";
                                header: {
                                    // Only an online section with real results looks at the
                                    // provider of its first result; a warning-only section has
                                    // empty results and takes the plain header.
                                    if (category == SearchResultType.ONLINE_PLACE && results != null && !results.isEmpty()) {
                                        switch (((SearchResultItem) results.get(0)).provider.ordinal()) {
                                            case 0:
                                            case 1:
                                            case 2:
                                            case 4:
                                            case 5:
                                            case 6:
                                            case 7:
                                            case 8:
                                            case 9:
                                            case 10:
                                            case 11:
                                                break;
                                            // Provider ordinal 3 gets a header carrying that
                                            // provider's marker icon, then skips the plain header
                                            // through break header.
                                            case 3: {
                                                if (Helpers.sectionTitleRes(category) != 0) {
                                                    title = fragment.getString(Helpers.sectionTitleRes(category));
                                                }
                                                boolean showDivider = !firstSection;
                                                int iconRes = AbstractModelProvider.poiThemeMarkerIcons(((SearchResultItem) results.get(0)).provider).iconResId;
                                                items.add(new SectionSeparatorRow(title, iconRes, showDivider));
                                                firstSection = false;
                                                break header;
                                            }
                                            default:
                                                // An ordinal outside the listed cases throws instead
                                                // of falling back to the plain header.
                                                throw new ExceptionWithCode(14);
                                        }
                                    }
                                    if (Helpers.sectionTitleRes(category) != 0) {
                                        title = fragment.getString(Helpers.sectionTitleRes(category));
                                    }
                                    // Only the first header in the list has no divider above it.
                                    boolean showDivider = !firstSection;
                                    firstSection = false;
                                    items.add(new SectionSeparatorRow(title, 0, showDivider));
                                }
                                items.addAll(sectionItems);
                            }
                        }
                        // Stored before the adapter and tabs are refreshed, so updateTabs runs
                        // after the new pair is in place.
                        fragment.tabState = new Pair2(sectionPositions, warningSections);
                        fragment.adapter.setItems(items);
                        fragment.updateTabs();
                        boolean hasItems = !items.isEmpty();
                        boolean hasQuery = status != null && !status.query.isEmpty();
                        // Shown only after loading ends with no rows and a non-empty query; a
                        // warning row counts as a row and keeps it hidden.
                        fragment.emptyStateView.setVisibility(!loading && !hasItems && hasQuery ? View.VISIBLE : View.GONE);
                        // Reports a no-results search under the same conditions as the empty
                        // state, passing the query text.
                        if (!loading && items.isEmpty() && status != null) {
                            String query = status.query;
                            if (!query.isEmpty()) {
                                fragment.analytics.sendNoResults(query);
                            }
                        }
                    } else {
                        // A null payload clears the adapter's list in place and notifies it,
                        // refreshes the tabs and hides the empty state; tabState keeps its
                        // previous value.
                        DelegateAdapter adapter = fragment.adapter;
                        adapter.items.clear();
                        adapter.notifyDataSetChanged();
                        fragment.updateTabs();
                        fragment.emptyStateView.setVisibility(View.GONE);
                    }
                }
                return;
            }
        }
    }
}
