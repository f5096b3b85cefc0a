package com.sysator.ui.route_planner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

/**
 * The constructor only stores the item view. The bound fields are set by the matching ViewBinding.
 */
public class ManeuversAdapterDelegate$VH extends BaseViewHolder {

    @BindView TextView firstLine;
    @BindView TextView secondLine;
    @BindView TextView turnNumber;
    @BindView ImageView maneuverIcon;
    @BindView ViewGroup touchableSurface;

    public ManeuversAdapterDelegate$VH(View itemView) {
        super(itemView);
    }
}
