/*
 * View holder for one maneuver row: two text lines, a turn number, an icon and a touchable
 * container, all assigned by ManeuversAdapterDelegate$VH_ViewBinding rather than by this
 * constructor.
 */
package com.sysator.ui.route_planner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kartatech.karta.gps.fr.R;

import butterknife.BindView;

import ndrive.BaseViewHolder;

public class ManeuversAdapterDelegate$VH extends BaseViewHolder {

    @BindView(R.id.maneuver_first_line) TextView firstLine;
    @BindView(R.id.maneuver_second_line) TextView secondLine;
    @BindView(R.id.maneuver_turn_number) TextView turnNumber;
    @BindView(R.id.maneuver_icon) ImageView maneuverIcon;
    @BindView(R.id.touchable_surface) ViewGroup touchableSurface;

    public ManeuversAdapterDelegate$VH(View itemView) {
        super(itemView);
    }
}
