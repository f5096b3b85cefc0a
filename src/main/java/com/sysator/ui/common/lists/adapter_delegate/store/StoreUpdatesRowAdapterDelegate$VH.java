/*
 * Holds the count text view of a store updates row; its binding looks it up as optional, so it may
 * be null.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.BaseViewHolder;

public class StoreUpdatesRowAdapterDelegate$VH extends BaseViewHolder {
    @BindView(R.id.updates_count) TextView countTextView;
    public StoreUpdatesRowAdapterDelegate$VH(View view) {
        super(view);
    }
}
