/*
 * View holder for the logo row; bind chooses which drawable its single ImageView shows.
 */
package com.sysator.automotive.ui.settings.adapter;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

public class AutomotiveVersionLogoAdapter$VH extends BaseViewHolder {

    @BindView(R.id.logotype)
    ImageView logoImg;


    /**
     * logoImg is filled later by AutomotiveVersionLogoAdapter$VH_ViewBinding.
     */
    public AutomotiveVersionLogoAdapter$VH(View itemView) {
        super(itemView);
    }
}
