/*
 * Row holder for one update entry. It keeps the icon, the title, the size text, the circular
 * install button, a retry view and an updated view, all assigned by the generated binding.
 */
package com.sysator.automotive.ui.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.NCircularProgressButton;

import ndrive.BaseViewHolder;

public final class AutomotiveUpdatesAdapterDelegate$VH extends BaseViewHolder {
        @BindView(R.id.icon) public ImageView icon;
        @BindView(R.id.title_text) public TextView title;
        @BindView(R.id.size) public TextView sizeTextView;
        @BindView(R.id.install_btn) public NCircularProgressButton circularProgressButton;
        @BindView(R.id.retry_btn) public View retryBtn;
        @BindView(R.id.updated) public View updated;

        public AutomotiveUpdatesAdapterDelegate$VH(View view) {
            super(view);
        }
    }
