/*
 * Lets the user pick favourites from a list and delete them after a confirmation result.
 * onViewCreated builds the adapter. Its row click listener (type 0) toggles ids in the inherited
 * selectedIds set and calls updateActionBar, which shows or hides the delete button and sets the
 * toolbar title from the selection size. When a bundle with "delete_confirm" arrives and something
 * is selected, onResultReceived flat-maps a snapshot of the adapter rows through BoundCallback and
 * hands QuickEditResetCallback to subscribe. That callback clears the selection and dismisses the
 * fragment. Both other methods read adapter, so onViewCreated must have run first.
 */
package com.sysator.automotive.ui.quick_search;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kartatech.karta.gps.fr.R;

import java.util.ArrayList;
import java.util.HashMap;

import ndrive.ActionConsumer2;
import ndrive.BoundCallback;
import ndrive.StreamCallbacks;
import ndrive.DelayedSource;
import ndrive.DelegateAdapter;
import ndrive.DisplayUtils;
import ndrive.DividerDecoration;
import ndrive.DividerDecoration3;
import ndrive.FragmentClickListener;
import ndrive.IoSchedulers;
import ndrive.ViewHolderFactory;
import androidx.recyclerview.widget.DefaultItemAnimator;
import ndrive.Observable3;
import ndrive.ItemFunctions;
import ndrive.SelectionListBinder;
import ndrive.TaskRunnable;
import ndrive.ThemeUtils;
import ndrive.TypedFunction;

public class AutomotiveQuickDeleteFragment extends AutomotiveQuickEditFragment {

    /**
     * Holds the SelectableItem rows. SelectableItemClickListener replaces rows through it, and
     * updateActionBar compares its size with the selection size.
     */
    public DelegateAdapter adapter;

    @Override
    public final void onResultReceived(Bundle result) {
        // Work starts only for a bundle with the delete_confirm key. With an empty selection
        // nothing is subscribed, so the reset callback does not run either.
        if (result.containsKey("delete_confirm") && !selectedIds.isEmpty()) {
            final DelegateAdapter adapter = this.adapter;
            // The stream is subscribed on the IO scheduler, so it iterates a copy of the rows
            // rather than the list that setItem on the adapter keeps changing.
            final ArrayList listCopy = new ArrayList<>(adapter.items);
            final Observable3 deleteFavouriteItemsObservableCtr =
                    Observable3.create(new DelayedSource(listCopy))
                            .filter(new ItemFunctions(2))
                            .subscribeOn(IoSchedulers.get());

            final BoundCallback deleteFunction = new BoundCallback(this, 4);
            final Observable3 deleteObservable =
                    deleteFavouriteItemsObservableCtr.flatMap(deleteFunction);
            ((Observable3) createBindingChain().bind(deleteObservable))
                    .subscribe(new StreamCallbacks(16), new StreamCallbacks(17), new QuickEditResetCallback(this));
        }
    }

    public final void updateActionBar() {
        final int selectedItemCount = selectedIds.size();
        // Three cases by count. Zero hides delete and shows the hint. Otherwise delete is visible,
        // and the title is "all items" when the count equals the row count (3 of 3). If not, it is
        // the single-item text, or several_items_selected with the count as its argument (2 of 5
        // gives 2).
        if (selectedItemCount == 0) {

            actionbarDelete.setVisibility(View.GONE);
            toolbar.setTitle(getResources().getString(R.string.select_items_hint));

        } else if (selectedItemCount == 1) {

            actionbarDelete.setVisibility(View.VISIBLE);
            if (selectedIds.size() == adapter.items.size()) {
                toolbar.setTitle(getResources().getString(R.string.all_items_selected));
            } else {
                toolbar.setTitle(getResources().getString(R.string.one_item_selected));
            }

        } else {

            actionbarDelete.setVisibility(View.VISIBLE);
            if (selectedIds.size() == adapter.items.size()) {
                toolbar.setTitle(getResources().getString(R.string.all_items_selected));
            } else {
                toolbar.setTitle(getResources().getString(R.string.several_items_selected, selectedIds.size()));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        actionbarDelete.setOnClickListener(new FragmentClickListener(this, 10));
        // Type 0 makes the listener cast rows to Favourite and this fragment to
        // AutomotiveQuickDeleteFragment.
        adapter = new DelegateAdapter(null, new ViewHolderFactory(new SelectableItemClickListener(this, mapView, overlayHost,
                soundPlayer, 0), 1));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        final int dividerColor = ThemeUtils.resolveColor(requireContext(),
                R.attr.automotive_list_cell_divider_color);

        final int dividerHeight = DisplayUtils.dpToPx(1.0f, requireContext());
        final DividerDecoration dividerDecoration = new DividerDecoration(adapter,
                new DividerDecoration3(dividerColor, dividerHeight, 1), new HashMap<Class<?>, Integer>());
        recyclerView.addItemDecoration(dividerDecoration);

        // The binder links the presenter, the adapter and a TaskRunnable. onChange is assigned
        // before start() is called, so it is set for anything start triggers.
        final SelectionListBinder loader = new SelectionListBinder(presenter, adapter, new TaskRunnable(this, 0));
        loader.onChange = new ActionConsumer2(this, 4);
        loader.start();
    }


}
