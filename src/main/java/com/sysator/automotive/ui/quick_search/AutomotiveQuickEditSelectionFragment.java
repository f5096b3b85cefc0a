/*
 * Lets the user pick list items in edit mode and delete them. onViewCreated builds the adapter,
 * the list styling and a SelectionListBinder that links the presenter to the adapter.
 * updateSelectionUi turns the size of selectedIds into the delete button's visibility and the
 * toolbar title. A result that carries "delete_confirm" while at least one item is selected starts
 * the delete stream. That stream filters the current adapter items and then flatMaps them through
 * a callback bound to this fragment.
 */
package com.sysator.automotive.ui.quick_search;

import ndrive.IoSchedulers;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kartatech.karta.gps.fr.R;

import java.util.ArrayList;
import java.util.HashMap;

import ndrive.ActionConsumer2;
import ndrive.BoundCallback;
import ndrive.DelayedSource;
import ndrive.DelegateAdapter;
import ndrive.DisplayUtils;
import ndrive.DividerDecoration;
import ndrive.DividerDecoration3;
import ndrive.FragmentAction;
import ndrive.FragmentClickListener;
import ndrive.ItemFunctions;
import androidx.recyclerview.widget.DefaultItemAnimator;
import ndrive.Observable3;
import ndrive.SelectionListBinder;
import ndrive.StreamCallbacks;
import ndrive.ViewHolderFactory;
import ndrive.TaskRunnable;
import ndrive.ThemeUtils;
import ndrive.TypedFunction;

public class AutomotiveQuickEditSelectionFragment extends AutomotiveQuickEditFragment {

    /**
     * Stays null until onViewCreated runs, so updateSelectionUi and onResultReceived, which both
     * read adapter.items, need the view to have been created first.
     */
    public DelegateAdapter adapter;

    @Override
    public final void onResultReceived(Bundle result) {
        // A result without the key does nothing, and so does one that arrives with an empty
        // selection.
        if (result.containsKey("delete_confirm") && selectedIds.size() > 0) {
            // The stream gets its own list, separate from adapter.items, and starts from every
            // current item rather than only the selected ones.
            ArrayList ids = new ArrayList<>(adapter.items);

            // Mapping and filtering are subscribed on IoSchedulers.get(), keeping that work off the
            // UI thread.
            Observable3 deleteObservable = Observable3.create(new DelayedSource(ids))
                    .filter(new ItemFunctions(3))
                    .subscribeOn(IoSchedulers.get()).flatMap(new BoundCallback(this, 5));

            ((Observable3) createBindingChain().bind(deleteObservable))
                    .subscribe(new StreamCallbacks(18), new StreamCallbacks(19), new FragmentAction(this, 3));
        }
    }

    /**
     * Zero selected hides delete and shows the hint. From one upward, the "all selected" title
     * wins whenever the count equals the adapter size. For example, 1 of 1 gives
     * all_items_selected, 1 of 4 gives one_item_selected, and 3 of 5 gives several_items_selected
     * formatted with 3.
     */
    public final void updateSelectionUi() {
        switch (selectedIds.size()) {
            case 0:
                actionbarDelete.setVisibility(View.GONE);
                toolbar.setTitle(getResources().getString(R.string.select_items_hint));
                break;
            case 1:
                actionbarDelete.setVisibility(View.VISIBLE);
                if (selectedIds.size() == adapter.items.size()) {
                    toolbar.setTitle(getResources().getString(R.string.all_items_selected));
                } else {
                    toolbar.setTitle(getResources().getString(R.string.one_item_selected));
                }
                break;
            default:
                actionbarDelete.setVisibility(View.VISIBLE);
                if (selectedIds.size() == adapter.items.size()) {
                    toolbar.setTitle(getResources().getString(R.string.all_items_selected));
                } else {
                    toolbar.setTitle(getResources().getString(R.string.several_items_selected, selectedIds.size()));
                }
                break;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A click on the delete button goes to a FragmentClickListener on this fragment with code
        // 12.
        actionbarDelete.setOnClickListener(new FragmentClickListener(this, 12));

        // Row clicks go through a SelectableItemClickListener that gets this fragment, its map
        // view, overlay host and sound player.
        ViewHolderFactory delegateCallback
                = new ViewHolderFactory(new SelectableItemClickListener(this, mapView, overlayHost, soundPlayer, 1), 1);
        // Starts with null items; rows arrive later through the list binder.
        adapter = new DelegateAdapter(null, delegateCallback);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adapter changes do not resize the RecyclerView itself, so it can skip measuring itself
        // again on each update.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The 1dp divider is converted to pixels, so its thickness matches across screen
        // densities, and it takes its colour from the theme.
        recyclerView.addItemDecoration(new DividerDecoration(adapter, new DividerDecoration3(
                ThemeUtils.resolveColor(getContext(), R.attr.automotive_list_cell_divider_color),
                DisplayUtils.dpToPx(1f, getContext()),
                1
        ), new HashMap()));

        SelectionListBinder listBinder = new SelectionListBinder(presenter, adapter, new TaskRunnable(this, 1));
        // onChange is assigned before start(), so it is already in place when the binder begins.
        listBinder.onChange = new ActionConsumer2(this, 5);
        listBinder.start();
    }
}
