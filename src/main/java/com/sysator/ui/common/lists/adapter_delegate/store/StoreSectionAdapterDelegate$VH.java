/*
 * Holds six views of a store section row, each assigned by its ViewBinding class from ids in the
 * row layout.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.BaseViewHolder;

public class StoreSectionAdapterDelegate$VH extends BaseViewHolder {
    @BindView(R.id.named_category) View namedCategory;
    @BindView(R.id.named_category_top_space) View namedCategoryTopMargin;
    @BindView(R.id.empty_name_category) View emptyNameCategory;
    /**
     * The title id comes from another library's R class, as in the product row holder.
     */
    @BindView(com.mopub.mobileads.R.id.title_text) TextView title;
    @BindView(R.id.view_all) TextView viewAll;
    @BindView(R.id.row_header) ViewGroup header;

    public StoreSectionAdapterDelegate$VH(View view) {
        super(view);
    }
}
