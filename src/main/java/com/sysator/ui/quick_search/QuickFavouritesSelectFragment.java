/*
 * Favourites variant of the select-and-delete screen. onCreate installs the presenter factory, and
 * onViewCreated builds the adapter, the dividers and the empty-state view. The adapter's items and
 * selectedIds then drive both deleteSelectedItems and updateMenuItems. A delete maps and filters a
 * snapshot of the items into one list and deletes it through DeleteFunction. Once that stream
 * completes, ClearSelectionCallback kind 0 resets the selection. onEditFinished hands each
 * repository result to FragmentCallback kind 10.
 */
package com.sysator.ui.quick_search;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.kartatech.karta.gps.fr.R;

import java.util.ArrayList;
import java.util.HashMap;

import ndrive.Deferred;
import ndrive.DeferredSource;
import ndrive.DeleteFunction;
import ndrive.DelegateAdapter;
import ndrive.DividerDecoration;
import ndrive.DividerDecoration3;
import ndrive.DisplayUtils;
import ndrive.Favourite;
import ndrive.FavouritesPresenter;
import ndrive.FavoritesRepository;
import ndrive.RepositoryCall;
import ndrive.FragmentCallback;
import ndrive.FunctionAdapter;
import ndrive.Helpers;
import ndrive.IoSchedulers;
import ndrive.ItemFunctions;
import ndrive.IterableSource;
import ndrive.Observable2;
import ndrive.ReactiveOperator;
import ndrive.ResourceKey;
import ndrive.Observable3;
import ndrive.StreamCallbacks;
import ndrive.StreamOperators;
import ndrive.StreamTransformer;
import ndrive.ThemeUtils;
import ndrive.ObservableDecorator;
import ndrive.ViewHolderFactory;
import ndrive.QuickSearchDelegate;

public class QuickFavouritesSelectFragment extends QuickEditFragment<Favourite, FavouritesPresenter> {

    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    @Override
    public final ResourceKey getTitleConfig() {
        return ResourceKey.FAVOURITES_SELECT_ITEMS;
    }

    @Override
    public final void deleteSelectedItems() {
        // Does nothing while a snackbar is still set or when no id is selected, so a second delete
        // cannot start while one is pending.
        if (snackbar == null && !selectedIds.isEmpty()) {

            // Copies adapter.items so the stream walks a fixed snapshot even if the adapter's list
            // changes during the delete.
            ArrayList items = new ArrayList<>(adapter.items);

            // Each item is mapped by ItemFunctions(1) and kept only if ItemFunctions(2) passes.
            // TO_LIST then gathers the survivors so the delete step receives a single list.
            Observable3 selected = Observable3.create(new IterableSource(items))
                    .map(new ItemFunctions(1))
                    .filter(new ItemFunctions(2))
                    .lift(StreamOperators.TO_LIST);
            // flatMap hands that one list to DeleteFunction kind 1, which is bound to this
            // fragment.
            DeleteFunction deleteFunction = new DeleteFunction(this, 1);
            Observable3 deletion = selected.flatMap(deleteFunction);
            // On completion the selection is cleared
            ((Observable3) createLifecycleSource().apply(deletion)).subscribe(
                    new StreamCallbacks(16),
                    new StreamCallbacks(17),
                    new ClearSelectionCallback(this, 0));
        }
    }

    @Override
    public final void onEditStarted() {
        // Starts observeAll on the IO scheduler through the default transformer; the values it
        // emits are not used here.
        Observable2 task = ((FavoritesRepository) favouritesRepository).observeAll();
        Observable3 stream = Deferred.from(new DeferredSource(task, 3)).toStream()
                .subscribeOn(IoSchedulers.get());
        Helpers.defaultTransformer(null).apply(stream).subscribe();
    }

    @Override
    public final void onEditFinished() {
        FavoritesRepository repository = (FavoritesRepository) favouritesRepository;
        // Queries points with the editable fields. flatMap then sends each result through
        // RepositoryCall kind 3 and merges the outputs into one stream.
        ReactiveOperator favouritesObs = repository.queryPoints(null, null, FavoritesRepository.editableFields,
                true, true, null);
        RepositoryCall mapper = new RepositoryCall(repository, 3);
        Observable2 merged = favouritesObs.flatMap(new FunctionAdapter(mapper, 15), false, Integer.MAX_VALUE, Observable2.BUFFER_SIZE);
        ObservableDecorator decorated = new ObservableDecorator(merged);
        Observable3 stream = Deferred.from(new DeferredSource(decorated, 3)).toStream();
        Observable3 bound = (Observable3) createLifecycleSource().apply(stream);
        StreamTransformer transformer = Helpers.defaultTransformer(null);
        // The stream is wrapped by createLifecycleSource and the default transformer, and
        // FragmentCallback kind 10 sees every value before the empty subscriber.
        transformer.apply(bound).doOnNext(new FragmentCallback(this, 10)).subscribe();
    }

    @Override
    public final void updateMenuItems() {
        MenuItem menuItemDelete = optionsMenu.findItem(R.id.action_delete);
        MenuItem menuItemSelectAll = optionsMenu.findItem(R.id.action_delete_all);
        // With zero selected, the title depends on whether there are any items. With one selected,
        // the delete action appears. Two or more show the delete action and change the counter text, for example 3 of 5
        // selected shows the several-items string with 3.
        switch (selectedIds.size()) {
            case 0:
                // An empty list has nothing to select, so both actions are hidden and the counter
                // falls back to the favourites header.
                if (adapter.items.size() == 0) {
                    menuItemDelete.setVisible(false);
                    menuItemSelectAll.setVisible(false);
                    textViewSelectedItemsCounter.setText(getResources().getString(R.string.favourites_header));
                } else {
                    menuItemDelete.setVisible(false);
                    menuItemSelectAll.setVisible(true);
                    textViewSelectedItemsCounter.setText(getResources().getString(R.string.select_items_hint));
                }
                break;
            case 1:
                menuItemDelete.setVisible(true);
                menuItemSelectAll.setVisible(true);
                // Equal sizes mean the only item is selected. For example, 1 of 1 shows the
                // all-selected text, while 1 of 4 shows the one-item text.
                if (selectedIds.size() == adapter.items.size()) {
                    textViewSelectedItemsCounter.setText(getResources().getString(R.string.all_items_selected));
                } else {
                    textViewSelectedItemsCounter.setText(getResources().getString(R.string.one_item_selected));
                }
                break;
            // Select-all visibility is not set here, so it keeps its value from an earlier call.
            // Selecting every item, for example 5 of 5, shows the all-selected text instead of a
            // count.
            default:
                menuItemDelete.setVisible(true);
                if (selectedIds.size() == adapter.items.size()) {
                    textViewSelectedItemsCounter.setText(getResources().getString(R.string.all_items_selected));
                } else {
                    textViewSelectedItemsCounter.setText(getResources().getString(R.string.several_items_selected, selectedIds.size()));
                }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the factory is already in place while the parent runs its
        // creation step.
        setPresenterFactory(new SelectedIdsCallable(this, 0));
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built after super.onViewCreated because it uses recyclerView, mapView, overlayHost and
        // soundPlayer, which must be set by then.
        adapter = new DelegateAdapter(null, new ViewHolderFactory(
                new QuickSearchDelegate(this,
                        mapView,
                        overlayHost,
                        soundPlayer,
                        2
                ),
                1
        ));
        recyclerView.setAdapter(adapter);
        // Dividers take the theme's list_cells_divider_color and a thickness of 1 dp converted to
        // pixels for this context.
        recyclerView.addItemDecoration(new DividerDecoration(
                adapter,
                new DividerDecoration3(
                        ThemeUtils.resolveColor(getContext(), R.attr.list_cells_divider_color),
                        DisplayUtils.dpToPx(1.0F, getContext()),
                        1
                ),
                new HashMap<>()
        ));

        emptyStateView.setFirstLine(getString(R.string.favourites_empty));
        emptyStateView.setSecondLine(getString(R.string.favourites_empty_call_to_action));
        emptyStateView.setImage(R.drawable.empty_favourites_small_list);
    }
}
