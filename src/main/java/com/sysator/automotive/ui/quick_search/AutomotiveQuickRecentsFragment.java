/*
 * Shows the quick recents list in the automotive UI. On attach it asks the application to inject
 * its dependencies. On view creation it sets the toolbar icon, edit action and recycler view by
 * stack depth, the same way the favorites screen does, with BaseResultDelegate rendering rows. It
 * also binds an empty-state view and its container as fields. The PresenterBinding annotation
 * names the presenter type, and clicks go to RecentsClickListener with codes 0 and 1.
 */
package com.sysator.automotive.ui.quick_search;

import androidx.recyclerview.widget.DefaultItemAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;

import java.util.HashMap;

import ndrive.FragmentManagerWrapper;
import ndrive.BaseResultDelegate;
import ndrive.DelegateAdapter;
import ndrive.DisplayUtils;
import ndrive.DividerDecoration;
import ndrive.DividerDecoration3;
import ndrive.IconProvider;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.QuickRecentsPresenter;
import ndrive.RecentsClickListener;
import ndrive.ScreenNavigator;
import ndrive.ThemeUtils;

@PresenterBinding(QuickRecentsPresenter.class)
public class AutomotiveQuickRecentsFragment extends PresenterFragment<QuickRecentsPresenter> {

    @BindView(R.id.recycler_view) AutomotiveRecyclerView recyclerView;
    @BindView(R.id.quick_recents_empty_view_container) View quickRecentsEmptyViewContainer;
    @BindView(R.id.quick_recents_empty_view) AutomotiveEmptyStateView quickRecentsEmptyView;
    @BindView(R.id.toolbar) AutomotiveToolbar toolbar;
    @BindView(R.id.actionbar_edit) View btnOpenEditMode;

    public IconProvider dataSource;

    public DelegateAdapter adapter;
    public boolean isTopLevel = true;

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_quick_recents_fragment;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Injection runs in onAttach, before onViewCreated, so the injected fields are set when
        // the view is built. It uses the static currentInstance, which must already be assigned.
        Application.currentInstance.injectObject(this);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the first screens of the stack show the menu button and the edit action
        isTopLevel = FragmentManagerWrapper.indexOfTag(getTag()) <= 2;

        // An index of 0, 1 or 2 shows the menu icon and the edit action. Any higher index shows
        // the back arrow, and the edit action becomes invisible but keeps its space.
        toolbar.setMainMenuIcon(isTopLevel ? R.drawable.ai_action_menu : R.drawable.ai_action_arrow_back);
        toolbar.setMainMenuClickListener(new RecentsClickListener(this, 0));

        btnOpenEditMode.setVisibility(isTopLevel ? View.VISIBLE : View.INVISIBLE);
        btnOpenEditMode.setOnClickListener(new RecentsClickListener(this, 1));

        // Rows come from a BaseResultDelegate built with the map view, overlay host and sound
        // player fields and code 0, rather than from a favorites mapper.
        adapter = new DelegateAdapter(null, new BaseResultDelegate(mapView, overlayHost, soundPlayer, 0));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The divider color comes from a theme attribute, so it follows the active theme; its
        // height is one dp converted to pixels.
        final int dividerColor = ThemeUtils.resolveColor(requireContext(), R.attr.automotive_list_cell_divider_color);
        final int dividerHeight = DisplayUtils.dpToPx(1.0F, requireContext());
        // A new decoration is added on each view creation, along with a new empty map.
        recyclerView.addItemDecoration(new DividerDecoration(adapter, new DividerDecoration3(dividerColor, dividerHeight, 1), new HashMap<>()));
    }

}
