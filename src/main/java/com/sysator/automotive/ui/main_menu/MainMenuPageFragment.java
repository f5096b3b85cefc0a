/*
 * Shows one page of main-menu tiles as rows of MainMenuButton views. onCreate reads the page's
 * items and the active item from the arguments MainMenuFragment sets, and onViewCreated sizes the
 * container and builds the rows with no dots. buildButtonRows pairs each item with a dot flag and
 * chunks the list into rows of two in portrait or three in landscape. It fills one equal-weight
 * horizontal row per chunk, highlights the active item's tile and gives each tile a ClickHandler
 * with this fragment, code 11 and its item data.
 */
package com.sysator.automotive.ui.main_menu;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import java.util.ArrayList;
import java.util.List;

import ndrive.ClickHandler;
import ndrive.CollectionUtils2;
import ndrive.CollectionUtils3;
import ndrive.MainMenuItem;
import ndrive.MainMenuPageBinder;
import ndrive.MenuButtonData;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.ThemeUtils;

@PresenterBinding(MainMenuPageBinder.class)
public final class MainMenuPageFragment extends PresenterFragment<MainMenuPageBinder> {
    @BindView(R.id.container_for_slider_child)
    public LinearLayout containerForSliderChild;

    public List<MainMenuItem> items;
    public MainMenuItem activeItem;

    @Override
    public int getLayoutResId() {
        return R.layout.automotive_main_menu_page_fragment;
    }

    /**
     * Can run again to rebuild, because the container is emptied by removeAllViews first, so new
     * rows replace old ones instead of stacking up.
     */
    public final void buildButtonRows(boolean hasUpdatesDotFour, boolean hasUpdatesDotFive) {
        List<MainMenuItem> menuItems = items;
        if (menuItems == null) {
            menuItems = null;
        }

        List<MenuButtonData> dotsItems = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(menuItems));
        for (MainMenuItem item : menuItems) {
            boolean showDot = false;
            // Only the items at ordinals 4 and 5 may show the updates dot.
            int ordinal = item.ordinal();
            if (ordinal == 4) {
                showDot = hasUpdatesDotFour;
            } else if (ordinal == 5) {
                showDot = hasUpdatesDotFive;
            }

            dotsItems.add(new MenuButtonData(item, showDot));
        }

        int itemsInRow = 2;
        if (MainMenuPageFragment.this.isLandscape()) {
            itemsInRow = 3;
        }

        // With six items this gives three rows of two in portrait, or two rows of three in
        // landscape.
        List<List<MenuButtonData>> buttonRows = CollectionUtils2.chunked(dotsItems, itemsInRow, itemsInRow, true);

        containerForSliderChild.removeAllViews();

        for (List<MenuButtonData> itemsRow : buttonRows) {
            LinearLayout row = new LinearLayout(getContext());

            row.setOrientation(LinearLayout.HORIZONTAL);
            // Each tile has weight 1, so a short last row keeps the same tile width as full rows;
            // one item in portrait fills half the width.
            row.setWeightSum(isLandscape() ? 3 : 2);

            // Height 0 with weight 1 shares the container's height among the rows by weight.
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f);

            (containerForSliderChild == null ? null : containerForSliderChild).addView(row, rowParams);

            for (MenuButtonData itemData : itemsRow) {

                // No attributes or style are passed, so the tile's default colours come only from
                // the theme attributes read in initAttributes.
                MainMenuButton menuButton = new MainMenuButton(requireContext(), null, 0, 0);

                menuButton.setLabel(itemData.item.labelRes);
                menuButton.setIconResource(itemData.item.iconRes);
                menuButton.setIsDotEnabled(itemData.dotEnabled);

                MainMenuItem activeItem = this.activeItem == null ? null : this.activeItem;
                // Only the active tile gets the selected icon and text colours plus the visible
                // selector. The others keep the defaults from initAttributes.
                if (itemData.item == activeItem) {
                    menuButton.getBtnIcon().setColorFilter(ThemeUtils.resolveColor(requireContext(), R.attr.automotive_menu_tile_icon_color_selected));
                    menuButton.setCaptionColor(ThemeUtils.resolveColor(requireContext(), R.attr.automotive_menu_tile_text_selected_color));

                    menuButton.getBtnIconSelector().setVisibility(View.VISIBLE);
                }

                // Width 0 with weight 1 splits the row width evenly over the weight sum set above.
                menuButton.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));

                menuButton.setOnClickListener(new ClickHandler(this, 11, itemData));
                row.addView(menuButton);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unchecked cast; the keys must match the ones MainMenuFragment puts in each tab's Bundle.
        items = (List<MainMenuItem>) requireArguments().getSerializable("currentPage");
        activeItem = (MainMenuItem) requireArguments().getSerializable("currentItem");
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        (containerForSliderChild == null ? null : containerForSliderChild).setWeightSum(MainMenuPageFragment.this.isLandscape() ? 2 : 3);

        // Dot flags only matter for items at ordinals 4 and 5, and this first build shows none.
        buildButtonRows(false, false);

    }
}
