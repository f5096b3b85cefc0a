/*
 * Row holder for a header item that keeps only its title text view, which the generated binding
 * assigns.
 */
package com.sysator.automotive.ui.store;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.BaseViewHolder;

public final class AutomotiveHeaderAdapterDelegate$VH extends BaseViewHolder {
        @BindView(R.id.title_text) public TextView title;

        public AutomotiveHeaderAdapterDelegate$VH(View itemView) {
            super(itemView);
        }
    }
