package com.sysator.automotive.ui.quick_search;

import ndrive.IoSchedulers;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kartatech.karta.gps.fr.R;

import java.util.ArrayList;
import java.util.HashMap;

import ndrive.AsyncStream;
import ndrive.ClickCallback;
import ndrive.DelayedSource;
import ndrive.DelegateAdapter;
import ndrive.DisplayUtils;
import ndrive.DividerDecoration;
import ndrive.DividerDecoration3;
import ndrive.FragmentAction;
import ndrive.FragmentClickListener;
import ndrive.FragmentConsumer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import ndrive.SelectableRowDelegate;
import ndrive.SelectionListBinder;
import ndrive.StatelessHandler;
import ndrive.StreamOperator;
import ndrive.TaskRunnable;
import ndrive.ThemeUtils;
import ndrive.TypedFunction;

/**
 * Edit-mode list where rows can be selected for deletion. The delete button and toolbar title
 * follow the size of selectedIds.
 */
public class AutomotiveQuickEditSelectionFragment extends AutomotiveQuickEditFragment {

    public DelegateAdapter adapter;

    @Override
    public final void onResultReceived(Bundle result) {
        // Acts only on a result carrying "delete_confirm" while at least one row is selected. With
        // an empty selection, the confirmation does nothing.
        if (result.containsKey("delete_confirm") && selectedIds.size() > 0) {
            // Takes a snapshot of the current rows, because the stream below reads them on another
            // thread while the adapter may change.
            ArrayList ids = new ArrayList<>(adapter.items);

            // Mapping and filtering are subscribed on IoSchedulers.get(), keeping that work off the
            // UI thread.
            AsyncStream deleteObservable = AsyncStream.wrap(new StreamOperator(AsyncStream.wrap(new DelayedSource(ids))
                    .map(new TypedFunction(1))
                    .filter(new TypedFunction(3))
                    .subscribeOn(IoSchedulers.get()), new ClickCallback(this, 5), 2)
            );

            ((AsyncStream) createBindingChain().bind(deleteObservable))
                    .subscribe(new StatelessHandler(2), new StatelessHandler(4), new FragmentAction(this, 3));
        }
    }

    /**
     * Picks the title from the selection count, and "all selected" wins over a count. For example,
     * 3 of 3 shows all_items_selected, while 2 of 3 shows several_items_selected with 2. Zero
     * hides the delete button.
     */
    public final void updateSelectionUi() {
        switch (selectedIds.size()) {
            case 0:
                actionbarDelete.setVisibility(View.GONE);
                toolbar.setTitle(getResources().getString(R.string.select_items_hint));
                break;
            case 1:
                actionbarDelete.setVisibility(View.VISIBLE);
                // In a one-row list, a single selection already means every row is selected.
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

        actionbarDelete.setOnClickListener(new FragmentClickListener(this, 12));

        SelectableRowDelegate delegateCallback
                = new SelectableRowDelegate(new SelectableItemClickListener(this, mapView, overlayHost, soundPlayer, 1), 0);
        adapter = new DelegateAdapter(null, delegateCallback);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Tells the RecyclerView that adapter changes never resize it, so it can skip relayout on
        // item updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerDecoration(adapter, new DividerDecoration3(
                ThemeUtils.resolveColor(getContext(), R.attr.automotive_list_cell_divider_color),
                DisplayUtils.dpToPx(1f, getContext()),
                1
        ), new HashMap()));

        // The adapter must exist before this line because the binder receives it. onChange is set
        // before start() so the first change is not missed.
        SelectionListBinder listBinder = new SelectionListBinder(repository, adapter, new TaskRunnable(this, 1));
        listBinder.onChange = new FragmentConsumer(this, 5);
        listBinder.start();
    }
}
