/*
 * Shows the quick favorites list in the automotive UI. On view creation it checks whether the
 * screen is near the root of the fragment stack. It sets the toolbar icon and edit button to
 * match, and fills a recycler view through a delegate adapter, with a one-dp divider between rows.
 * The PresenterBinding annotation names the presenter type. Toolbar and edit clicks go to
 * QuickFavoritesClickListener with codes 0 and 1.
 */
package com.sysator.automotive.ui.quick_search;

import androidx.recyclerview.widget.DefaultItemAnimator;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;

import java.util.HashMap;

import ndrive.FragmentManagerWrapper;
import ndrive.DelegateAdapter;
import ndrive.DisplayUtils;
import ndrive.DividerDecoration;
import ndrive.DividerDecoration3;
import ndrive.FavoritesItemMapper;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.QuickFavoritesClickListener;
import ndrive.QuickFavoritesPresenter;
import ndrive.ScreenNavigator;
import ndrive.ThemeUtils;

@PresenterBinding(QuickFavoritesPresenter.class)
public class AutomotiveQuickFavoritesFragment extends PresenterFragment<QuickFavoritesPresenter> {

    @BindView(R.id.recycler_view) AutomotiveRecyclerView recyclerView;
    @BindView(R.id.toolbar) AutomotiveToolbar toolbar;
    @BindView(R.id.actionbar_edit) View btnOpenEditMode;

    public DelegateAdapter adapter;
    /**
     * True until onViewCreated recomputes it from the fragment's position in the stack.
     */
    public boolean isTopLevel = true;

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_quick_favorites_fragment;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the first screens of the stack show the menu button and the edit action
        isTopLevel = FragmentManagerWrapper.indexOfTag(getTag()) <= 2;

        // Example: a tag at index 2 gets the menu icon and a visible edit button. At index 3 it
        // gets the back arrow, and the edit button becomes invisible but keeps its layout space.
        toolbar.setMainMenuIcon(isTopLevel ? R.drawable.ai_action_menu : R.drawable.ai_action_arrow_back);
        toolbar.setMainMenuClickListener(new QuickFavoritesClickListener(this, 0));

        btnOpenEditMode.setVisibility(isTopLevel ? View.VISIBLE : View.INVISIBLE);
        btnOpenEditMode.setOnClickListener(new QuickFavoritesClickListener(this, 1));

        // The mapper receives this fragment plus the map view, overlay host and sound player
        // fields, which are not declared in this class.
        adapter = new DelegateAdapter(null, new FavoritesItemMapper(this, mapView, overlayHost, soundPlayer, 1));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Fixed size tells RecyclerView that item changes do not resize the list itself, so it can
        // skip some layout passes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        final int dividerColor = ThemeUtils.resolveColor(requireContext(), R.attr.automotive_list_cell_divider_color);
        // The divider thickness is one dp converted to pixels for this context's display.
        final int dividerHeight = DisplayUtils.dpToPx(1.0F, requireContext());
        // Each call adds another decoration, so this runs once for each view creation, each time
        // with a new empty map.
        recyclerView.addItemDecoration(new DividerDecoration(adapter, new DividerDecoration3(dividerColor, dividerHeight, 1), new HashMap<>()));
    }

}
