/*
 * A modal list for picking a sub-category filter. onCreate reads the category list and the current
 * selection from the arguments. onViewCreated builds one row list: an "all" row first, then one
 * row per category, with the selected row tinted in the theme's modal primary colour. Each
 * category row gets a ClickHandler carrying that category, the "all" row gets a
 * FragmentClickListener, and the dialog's only button is labelled cancel.
 */
package com.sysator.automotive.ui.nearby;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog;
import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveMultiTypeAdapterDelegate;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import ndrive.CategoryFilterItem;
import ndrive.CategoryResult;
import ndrive.ClickHandler;
import ndrive.DelegateAdapter;
import ndrive.DialogButton;
import ndrive.DisplayUtils;
import ndrive.DividerDecoration;
import ndrive.DividerDecoration3;
import ndrive.FragmentClickListener;
import androidx.recyclerview.widget.DefaultItemAnimator;
import ndrive.ThemeUtils;

public class AutomotiveCategorySelectionDialog extends AutomotiveAbstractDialog {

    @BindView(R.id.recycler_view)
    AutomotiveRecyclerView recyclerView;

    public ArrayList categories;
    public CategoryResult selectedCategory;

    @Override
    public final int getContentLayoutId() {
        return R.layout.automotive_category_search_dialog;
    }

    @Override
    public final void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These keys match the bundle built by AutomotiveCategorySearchFragment.onFilterClick.
        // categories is a raw list that is later iterated as CategoryResult.
        categories = (ArrayList) getArguments().getSerializable("cor3PoiCategories");
        selectedCategory = (CategoryResult) getArguments().getSerializable("selectedPoiCategory");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String title = getString(R.string.cancel_btn_uppercase);
        setOptions(Collections.singletonList(new DialogButton(title, null)));

        // Every row shares one delegate, bound to CategoryFilterItem and the single-line text row
        // layout.
        AutomotiveMultiTypeAdapterDelegate delegate =
                new AutomotiveMultiTypeAdapterDelegate(CategoryFilterItem.class, R.layout.automotive_single_line_text_row_item, 1);
        DelegateAdapter adapter = new DelegateAdapter(null, delegate);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());


        // Same 1 dp divider setup as the search list, but in the modal divider colour.
        recyclerView.addItemDecoration(new DividerDecoration(adapter, new DividerDecoration3(
                ThemeUtils.resolveColor(getContext(), R.attr.automotive_modal_divider_color),
                DisplayUtils.dpToPx(1.0F, getContext()),
                1
        ), new HashMap<>()));

        List<CategoryFilterItem> items = new ArrayList<>();

        // The "all" entry comes first, highlighted when no specific category is selected
        String title2 = getString(R.string.places_filter_all_lbl);
        // Only highlighted rows get a color; every other row passes null.
        // The selection is "all" when it is none of the listed categories (the searched category itself).
        boolean isAll = true;
        // With category ids a and b and a selected id of b, the loop turns isAll false, so the
        // "all" row gets no colour. With a selected id of c, isAll stays true. An empty list also
        // leaves it true.
        for (CategoryResult category : (ArrayList<CategoryResult>) categories) {
            isAll &= !TextUtils.equals(category.id, selectedCategory.id);
        }
        Integer color = isAll ? Integer.valueOf(ThemeUtils.resolveColor(getContext(), R.attr.automotive_modal_primary_color)) : null;
        FragmentClickListener clickListener = new FragmentClickListener(this, 2);
        final CategoryFilterItem filterItem = new CategoryFilterItem(title2, color, clickListener);
        items.add(filterItem);
        // Rows follow the order of categories. Any category whose id equals the selected id is
        // tinted, so duplicate ids would each be tinted.
        for (CategoryResult category : (ArrayList<CategoryResult>) categories) {
            items.add(new CategoryFilterItem(category.name, TextUtils.equals(category.id, selectedCategory.id) ?
                    Integer.valueOf(ThemeUtils.resolveColor(getContext(), R.attr.automotive_modal_primary_color)) : null,
                    new ClickHandler(this, 0, category)));
        }

        adapter.setItems(items);
    }
}
