/*
 * Recents variant of the select-and-delete screen, following the same flow as the favourites one.
 * onCreate installs the presenter factory, and onViewCreated sets up the adapter, the dividers and
 * the empty state. The adapter's items and selectedIds drive both deletion and the menu. A delete
 * turns a snapshot of the items into one list and sends it to DeleteFunction kind 2.
 * ClearSelectionCallback kind 1 then resets the selection on completion. onEditFinished queries
 * the history repository and hands each mapped result to FragmentCallback kind 11.
 */
package com.sysator.ui.quick_search;

import android.os.Bundle;
import android.view.View;

import com.kartatech.karta.gps.fr.R;

import java.util.ArrayList;
import java.util.HashMap;

import ndrive.Candidate;
import ndrive.Deferred;
import ndrive.DeferredSource;
import ndrive.DeleteFunction;
import ndrive.DelegateAdapter;
import ndrive.DividerDecoration;
import ndrive.DividerDecoration3;
import ndrive.DisplayUtils;
import ndrive.FragmentCallback;
import ndrive.Helpers;
import ndrive.HistoryMapper;
import ndrive.HistoryRepository;
import ndrive.IoSchedulers;
import ndrive.ItemFunctions;
import ndrive.IterableSource;
import ndrive.ValueMapper2;
import ndrive.RecentsPresenter;
import ndrive.ResourceKey;
import ndrive.Observable3;
import ndrive.StreamCallbacks;
import ndrive.StreamOperators;
import ndrive.StreamTransformer;
import ndrive.ThemeUtils;
import ndrive.ViewHolderFactory;
import ndrive.QuickSearchDelegate;

public class QuickRecentsSelectFragment extends QuickEditFragment<Candidate, RecentsPresenter> {

    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    @Override
    public final ResourceKey getTitleConfig() {
        return ResourceKey.RECENTS_SELECT_ITEMS;
    }

    @Override
    public final void deleteSelectedItems() {
        // Skipped while a snackbar is set or no id is selected, which keeps two deletes from
        // overlapping.
        if (snackbar == null && !selectedIds.isEmpty()) {

            // A copy, so the stream is not affected by adapter changes during the delete.
            ArrayList items = new ArrayList<>(adapter.items);

            // Mapping reuses ItemFunctions(1), while the filter is ItemFunctions(3). TO_LIST then
            // yields one list for the single delete call.
            Observable3 selected = Observable3.create(new IterableSource(items))
                    .map(new ItemFunctions(1))
                    .filter(new ItemFunctions(3))
                    .lift(StreamOperators.TO_LIST);
            DeleteFunction deleteFunction = new DeleteFunction(this, 2);
            Observable3 deletion = selected.flatMap(deleteFunction);
            // On completion the selection is cleared
            ((Observable3) createLifecycleSource().apply(deletion)).subscribe(
                    new StreamCallbacks(18),
                    new StreamCallbacks(19),
                    new ClearSelectionCallback(this, 1));
        }
    }

    @Override
    public final void onEditStarted() {
        // observeAll is converted with toObservable and run on the IO scheduler; the values it
        // emits are not used.
        Observable3 stream = ((HistoryRepository) recentsRepository).observeAll().toObservable()
                .subscribeOn(IoSchedulers.get());
        Helpers.defaultTransformer(null).apply(stream).subscribe();
    }

    @Override
    public final void onEditFinished() {
        HistoryRepository repository = (HistoryRepository) recentsRepository;
        // Queries history with DETAIL_FIELDS and maps each result with ValueMapper2(1). flatMap
        // then chains HistoryMapper kind 4 on the same repository.
        Observable3 recents = repository.query(null, null, HistoryRepository.DETAIL_FIELDS, null)
                .map(new ValueMapper2(1));
        HistoryMapper function = new HistoryMapper(repository, 4);
        Observable3 chained = recents.flatMap(function);
        // Deferred with source kind 0, then tied to the fragment through createLifecycleSource
        // before the default transformer is applied.
        Observable3 stream = Deferred.from(new DeferredSource(chained, 0)).toStream();
        Observable3 bound = (Observable3) createLifecycleSource().apply(stream);
        StreamTransformer transformer = Helpers.defaultTransformer(null);
        // FragmentCallback kind 11 sees each value; the subscriber itself does nothing more.
        transformer.apply(bound).doOnNext(new FragmentCallback(this, 11)).subscribe();
    }

    @Override
    public final void updateMenuItems() {

        // Zero selected hides delete, and hides select-all too when the list is empty. One
        // selected shows both. Larger counts show delete and update the counter text.
        switch (selectedIds.size()) {
            case 0:
                // No items means nothing can be selected, so the counter shows the recents header
                // in place of the hint.
                if (adapter.items.size() == 0) {
                    optionsMenu.findItem(R.id.action_delete).setVisible(false);
                    optionsMenu.findItem(R.id.action_delete_all).setVisible(false);
                    textViewSelectedItemsCounter.setText(getResources().getString(R.string.recents_header));
                } else {
                    optionsMenu.findItem(R.id.action_delete).setVisible(false);
                    optionsMenu.findItem(R.id.action_delete_all).setVisible(true);
                    textViewSelectedItemsCounter.setText(getResources().getString(R.string.select_items_hint));
                }
                break;
            case 1:
                optionsMenu.findItem(R.id.action_delete).setVisible(true);
                optionsMenu.findItem(R.id.action_delete_all).setVisible(true);
                // One selected out of one total counts as all selected.
                if (selectedIds.size() == adapter.items.size()) {
                    textViewSelectedItemsCounter.setText(getResources().getString(R.string.all_items_selected));
                } else {
                    textViewSelectedItemsCounter.setText(getResources().getString(R.string.one_item_selected));
                }
                break;
            // Two or more selected: 2 of 7 shows the several-items string with 2, and 7 of 7 shows
            // the all-selected text. Select-all is left as an earlier call set it.
            default:
                optionsMenu.findItem(R.id.action_delete).setVisible(true);
                if (selectedIds.size() == adapter.items.size()) {
                    textViewSelectedItemsCounter.setText(getResources().getString(R.string.all_items_selected));
                } else {
                    textViewSelectedItemsCounter.setText(getResources().getString(R.string.several_items_selected, selectedIds.size()));
                }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The factory must be set before super.onCreate; SelectedIdsCallable kind 1 receives this
        // fragment.
        setPresenterFactory(new SelectedIdsCallable(this, 1));
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Needs the views set up by super.onViewCreated; the delegate here uses kind 3.
        adapter = new DelegateAdapter(null, new ViewHolderFactory(
                new QuickSearchDelegate(this,
                        mapView,
                        overlayHost,
                        soundPlayer,
                        3
                ),
                1
        ));
        recyclerView.setAdapter(adapter);
        // Same 1 dp divider in the theme's list_cells_divider_color.
        recyclerView.addItemDecoration(new DividerDecoration(
                adapter,
                new DividerDecoration3(
                        ThemeUtils.resolveColor(getContext(), R.attr.list_cells_divider_color),
                        DisplayUtils.dpToPx(1.0F, getContext()),
                        1
                ),
                new HashMap<>()
        ));

        emptyStateView.setFirstLine(getString(R.string.recents_no_results));
        emptyStateView.setSecondLine(getString(R.string.recents_no_results_call_to_action));
        emptyStateView.setImage(R.drawable.empty_recents_small_list);
    }
}
