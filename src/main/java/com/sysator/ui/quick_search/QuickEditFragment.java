/*
 * Runs an edit screen for a list of search results, where rows are selected by id, deleted, and a
 * snackbar reports the deletion and offers undo. A subclass supplies the menu state and the delete
 * and edit steps. This class keeps the set of selected ids, fills the adapter from each load
 * result, and wires the toolbar and options menu. onCreateView must run before a snackbar is
 * shown, since it stores the view the snackbar attaches to. onCreateOptionsMenu stores the menu
 * that later loads refresh, and the last snackbar is kept so onDestroy can dismiss it.
 */
package com.sysator.ui.quick_search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evernote.android.state.State;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.EmptyStateView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import ndrive.ActionBarController;
import ndrive.AppSnackbar;
import ndrive.ClickHandler;
import ndrive.ContentItem;
import ndrive.DelegateAdapter;
import ndrive.FavouriteRepository;
import ndrive.HistorySource;
import ndrive.FragmentLifecycleObserver;
import androidx.recyclerview.widget.DefaultItemAnimator;
import ndrive.LoadingState;
import ndrive.LoggerFactory;
import ndrive.Logger4;
import ndrive.PresenterFragment;
import ndrive.QuickEditHolder;
import ndrive.QuickEditPresenter;
import ndrive.QuickEditView;
import ndrive.SearchResult2;
import ndrive.Result3;
import ndrive.SelectableItem;
import ndrive.SnackbarActionClickListener;
import ndrive.ThemeUtils;
import ndrive.ToolbarActivity;

/**
 * Subclasses must implement the four abstract methods; P is the presenter type handed to
 * PresenterFragment.
 */
public abstract class QuickEditFragment<T extends SearchResult2, P extends QuickEditPresenter> extends PresenterFragment<P> implements QuickEditView {

    public static final Logger4 LOG = LoggerFactory.create(QuickEditFragment.class).build();

    /**
     * These four views are assigned by QuickEditFragment_ViewBinding and set back to null on
     * unbind, so they are only usable between the two.
     */
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.textview_selected_items_counter) TextView textViewSelectedItemsCounter;
    @BindView(R.id.empty_state_view) EmptyStateView emptyStateView;

    /*package*/ @State HashSet<String> selectedIds;

    /**
     * Not assigned in this class, so a subclass must set it before the first load result arrives.
     * onItemsLoaded reads it on every call, and the delete-all action and the snackbar text read
     * it too.
     */
    public DelegateAdapter adapter;
    public FavouriteRepository favouritesRepository;
    public HistorySource recentsRepository;
    /** The rows the last delete took (DeleteFunction): its snackbar's undo writes them back. */
    public List deletedRows;

    /**
     * Stays null until onCreateOptionsMenu runs; onItemsLoaded checks it to know whether menu
     * items can be refreshed yet.
     */
    public Menu optionsMenu;
    /**
     * The root returned by onCreateView, used as the view the delete snackbar is made on.
     */
    public View contentView;
    /**
     * The last delete snackbar shown, kept so onDestroy can dismiss it.
     */
    public AppSnackbar snackbar;

    @Override
    public final int getLayoutResId() {
        return R.layout.quick_edit_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Only a missing set is replaced, so a set already in place is kept as it is. A fresh set
        // starts with the id passed under SELECTED_ITEM_ID, so the fragment needs arguments,
        // because getArguments() is dereferenced here.
        if (selectedIds == null) {
            selectedIds = new HashSet<>();

            // A null or empty id leaves the fresh set empty, since TextUtils.isEmpty treats both
            // alike.
            if (!TextUtils.isEmpty(getArguments().getString("SELECTED_ITEM_ID"))) {
                selectedIds.add(getArguments().getString("SELECTED_ITEM_ID"));
            }
        }

        super.onCreate(savedInstanceState);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Layout manager
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.setHasFixedSize(true);
        //Set the animator
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        addCallback(new FragmentLifecycleObserver(this, 8));
    }

    /**
     * Applies one load result. A loading state only hides the empty view and keeps the current
     * rows. A content state shows its list, with the empty view visible only for an empty list: 0
     * items gives an empty view and no rows, 3 items hides it and shows 3 rows. Any other state
     * logs, shows the empty view and clears the rows.
     */
    public final void onItemsLoaded(Result3 state) {
        if (state instanceof LoadingState) {
            emptyStateView.setVisibility(View.GONE);
        } else if (state instanceof ContentItem) {
            emptyStateView.setVisibility(((List) state.compute()).isEmpty() ? View.VISIBLE : View.GONE);
            adapter.setItems((List) state.compute());
        } else {
            LOG.log("Loading items failed!", new Object[0]);
            emptyStateView.setVisibility(View.VISIBLE);
            // The adapter's list is cleared directly, so notifyDataSetChanged is what makes the
            // RecyclerView redraw.
            adapter.items.clear();
            adapter.notifyDataSetChanged();
        }

        //Update options menu
        if (optionsMenu != null) {
            // Skipped until the menu exists; onCreateOptionsMenu calls updateMenuItems itself once
            // it does.
            updateMenuItems();
        }
    }

    public abstract void updateMenuItems();

    /**
     * Flips membership of one id: with {a}, toggling a gives {}, and toggling b then gives {b}.
     * Adapter rows are not touched, so callers keep row state in step themselves, as delete-all
     * does.
     */
    public final void toggleSelection(String keyId) {
        if (selectedIds.contains(keyId)) {
            selectedIds.remove(keyId);
        } else {
            selectedIds.add(keyId);
        }
    }

    public final void showDeleteSnackbar() {

        // Starts false and is handed to the undo handler, which holds this same instance.
        final AtomicBoolean wasPressed = new AtomicBoolean(false);

        // Picks the message from the selection at call time. With 5 rows and 5 selected ids it
        // uses the all-deleted string, and with 2 of 5 the plural string gets 2. With no selected
        // id the single-item string is used.
        String deletedItems = !selectedIds.isEmpty() ?
                selectedIds.size() == adapter.items.size() ?
                        getResources().getString(R.string.snackbar_all_items_deleted) :
                        getResources().getString(R.string.snackbar_items_deleted, selectedIds.size()) :
                getResources().getString(R.string.snackbar_item_deleted);

        AppSnackbar deleteSnackbar = AppSnackbar.make(contentView, deletedItems);

        final String undo = getResources().getString(R.string.snackbar_undo_btn);

        ClickHandler undoHandler = new ClickHandler(this, 15, wasPressed);
        ViewGroup snackbarView = deleteSnackbar.view;
        // The snackbar view's first child is cast to SnackbarContentLayout, and its action button
        // is set up directly here.
        Button actionView = ((SnackbarContentLayout) snackbarView.getChildAt(0)).getActionView();

        //Set the undo action
        if (!TextUtils.isEmpty(undo)) {
            // hasAction follows whether the button is shown. A non-empty undo label shows the
            // button and routes clicks through SnackbarActionClickListener to the undo handler,
            // while an empty label hides it and drops its listener.
            deleteSnackbar.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(undo);
            actionView.setOnClickListener(new SnackbarActionClickListener(deleteSnackbar, undoHandler));
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            deleteSnackbar.hasAction = false;
        }

        // The button text colour is resolved from a theme attribute against this fragment's
        // context.
        int textColor = ThemeUtils.resolveColor(getContext(), R.attr.android_snackbar_text_button_color);
        ((SnackbarContentLayout) snackbarView.getChildAt(0)).getActionView().setTextColor(textColor);

        //Replace the previous callback
        QuickEditHolder callback = new QuickEditHolder(this);
        // Removes the callback this snackbar last recorded, so only the new QuickEditHolder takes
        // its place in the list.
        if (deleteSnackbar.callback != null && deleteSnackbar.callbacks != null) {
            deleteSnackbar.callbacks.remove(deleteSnackbar.callback);
        }
        // The list is created on demand when the snackbar has none yet.
        if (deleteSnackbar.callbacks == null) {
            deleteSnackbar.callbacks = new ArrayList<>();
        }
        deleteSnackbar.callbacks.add(callback);
        deleteSnackbar.callback = callback;

        // Stored before show so onDestroy can dismiss it even while it is on screen.
        snackbar = deleteSnackbar;
        deleteSnackbar.show();
    }

    public abstract void deleteSelectedItems();
    public abstract void onEditStarted();
    public abstract void onEditFinished();

    @Override
    public final void onCreateOptionsMenu(Menu menu,  MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Kept so later load results can refresh the items through updateMenuItems.
        this.optionsMenu = menu;
        inflater.inflate(R.menu.menu_edit_fragment, menu);

        //Set icon color
        ThemeUtils.tintMenuIcons(menu, getContext(), R.attr.app_bar_icon_color);

        // Runs after inflate and tint, so the subclass sees the inflated, tinted items.
        updateMenuItems();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Saved for showDeleteSnackbar, which makes its snackbar on this view.
        contentView = super.onCreateView(inflater, container, savedInstanceState);

        // The host must be a ToolbarActivity, or this cast throws.
        ToolbarActivity activity = (ToolbarActivity) getActivity();
        activity.setSupportActionBar(toolbar);

        ActionBarController supportActionBar = activity.getActionBarController();

        // The options menu is requested only when a controller exists. Without one, optionsMenu
        // stays null and onItemsLoaded never calls updateMenuItems.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            setHasOptionsMenu(true);
        }

        ThemeUtils.tintToolbarIcons(toolbar, R.attr.app_bar_icon_color);

        return contentView;
    }

    @Override
    public final void onDestroy() {
        // Any pending delete snackbar is dismissed before the fragment is torn down.
        if (snackbar != null) {
            snackbar.dispatchDismiss(3); //Dismiss the snackbar
        }

        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_delete:
                deleteSelectedItems(); //Delete the selected items
                break;

            case R.id.action_delete_all:
                // Marks each unselected row with a non-empty id by replacing it with a toggled
                // copy and passing its id to toggleSelection, then deletes the selection. For rows
                // a (selected), b and one with an empty id, only b is marked and its id is added;
                // the empty-id row stays unselected.
                for (int i = 0; i < adapter.items.size(); i++) {
                    // Rows must be SelectableItem wrapping a SearchResult2, or these casts throw.
                    if (!((SelectableItem) adapter.items.get(i)).selected) {
                        if (!TextUtils.isEmpty(((SearchResult2) ((SelectableItem) adapter.items.get(i)).item).id)) {
                            adapter.setItem(i, ((SelectableItem) adapter.items.get(i)).toggled());
                            toggleSelection(((SearchResult2) ((SelectableItem) adapter.items.get(i)).item).id);
                        }
                    }
                }

                deleteSelectedItems(); //Delete all the items
                break;
        }
        // Returns false for every item, handled ones included.
        return false;
    }
}
