/*
 * Builds the downloads store screen. Once the view exists, it installs this fragment's toolbar in
 * the host activity, titles and tints it, and wires a RecyclerView to a DelegateAdapter whose
 * delegates render section headers, details, promotions, buttons, products, plain rows and
 * full-screen images. The adapter starts with an empty item list, so rows appear only when other
 * code fills it through the public adapter field. Every delegate except DetailsAdapterDelegate and
 * SimpleRowDelegate receives this fragment, through its own StoreActionListener or the
 * StoreViewUpdater. lockDrawer adds toolbar navigation only near the root of the fragment stack.
 */
package com.sysator.ui.store;

import androidx.recyclerview.widget.DefaultItemAnimator;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.lists.adapter_delegate.DetailsAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.store.StoreSectionAndUpdatesAdapterDelegate;
import com.sysator.ui.common.views.NSpinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ndrive.ActionBarController;
import ndrive.DelegateAdapter;
import ndrive.DisplayUtils;
import ndrive.DividerDecoration;
import ndrive.DividerDecoration3;
import ndrive.FlagResultPair;
import ndrive.FragmentLifecycleObserver;
import ndrive.FragmentManagerWrapper;
import ndrive.FullScreenImageRowDelegate;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.ResourceKey;
import ndrive.SimpleRowDelegate;
import ndrive.StoreActionListener;
import ndrive.StoreButtonDelegate;
import ndrive.StorePresenter;
import ndrive.ThemeUtils;
import ndrive.ToolbarActivity;

@PresenterBinding(StorePresenter.class)
public class StoreFragment extends PresenterFragment<StorePresenter>
{
    /**
     * These four views are assigned by StoreFragment_ViewBinding and reset to null by its unbind.
     */
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.store_recycler_view) RecyclerView recyclerView;
    @BindView(R.id.error_view) View errorView;
    @BindView(R.id.spinner) NSpinner spinner;

    /**
     * Saved and restored through the State annotation. It is read only when the promotions
     * delegate is built, so after recreation that delegate starts from the restored index.
     */
    @State int currentPromotionCardIndex = 0;

    /**
     * Stays null until onViewCreated runs.
     */
    public DelegateAdapter adapter = null;

    @Override public final int getLayoutResId()
    {
        return R.layout.store_fragment;
    }

    @Override public final ResourceKey getTitleConfig()
    {
        return ResourceKey.DOWNLOADS;
    }

    @Override public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The cast requires the host activity to be a ToolbarActivity and throws
        // ClassCastException otherwise.
        final ToolbarActivity activity = (ToolbarActivity) getActivity();
        activity.setToolbar(toolbar);
        final ActionBarController actionBar = activity.getActionBarController();

        // With no controller the title is skipped, but the toolbar icons are still tinted below.
        if (actionBar != null)
        {
            actionBar.setTitleRes(R.string.downloads_header);
        }
        ThemeUtils.tintToolbarIcons(toolbar, R.attr.app_bar_icon_color);

        // The item list starts empty and the adapter is built on it.
        List items = new ArrayList<>();
        List delegates = new ArrayList<>();

        final StoreActionListener storeActionListener = new StoreActionListener(this);
        // This header delegate is tied to the store_section_header layout and FlagResultPair
        // items, and gets its listener by field assignment instead of through the constructor.
        final StoreSectionAndUpdatesAdapterDelegate sectionHeaderDelegate = new StoreSectionAndUpdatesAdapterDelegate(R.layout.store_section_header, FlagResultPair.class);
        sectionHeaderDelegate.clickListener = storeActionListener;
        delegates.add(sectionHeaderDelegate);
        delegates.add(new DetailsAdapterDelegate(2));
        // The promotions delegate starts at the saved card index and can update this fragment's
        // views through StoreViewUpdater.
        delegates.add(new com.sysator.ui.common.lists.adapter_delegate.store.StorePromotionsRowAdapterDelegate(currentPromotionCardIndex, soundPlayer, new StoreActionListener(this), new StoreViewUpdater(this)));
        delegates.add(new StoreButtonDelegate(new StoreActionListener(this)));
        delegates.add(new com.sysator.ui.common.lists.adapter_delegate.store.StoreProductAdapterDelegate2(soundPlayer, metricsReporter, new StoreActionListener(this), 0));
        delegates.add(new SimpleRowDelegate());
        delegates.add(new FullScreenImageRowDelegate(new StoreActionListener(this)));
        // A second instance of the header delegate class, built through the listener-only
        // constructor.
        delegates.add(new StoreSectionAndUpdatesAdapterDelegate(new StoreActionListener(this)));

        adapter = new DelegateAdapter(items, delegates);

        addCallback(new FragmentLifecycleObserver(this, 10));

        // Declares that the list's own size does not depend on adapter contents, so content
        // changes do not relayout the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The divider colour comes from the theme attribute, and the height from
        // DisplayUtils.dpToPx for 1 dp in the current context.
        final int dividerColor = ThemeUtils.resolveColor(getContext(), R.attr.detail_list_cells_divider_color);
        final int dividerHeight = DisplayUtils.dpToPx(1.0f, getContext());

        // The decoration is given the adapter and an empty map.
        recyclerView.addItemDecoration(new DividerDecoration(adapter, new DividerDecoration3(dividerColor, dividerHeight, 1), new HashMap<>()));
    }

    @Override public final void lockDrawer()
    {
        // Only near the root of the stack does the toolbar get its navigation icon
        if (FragmentManagerWrapper.indexOfTag(getTag()) <= 2)
        {
            // Navigation uses the same icon colour attribute as the tint in onViewCreated.
            setupToolbarNavigation(this, toolbar, R.attr.app_bar_icon_color);
        }
    }

}
