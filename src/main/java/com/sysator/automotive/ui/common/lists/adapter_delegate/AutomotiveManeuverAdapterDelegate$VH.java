/*
 * Holds the views of one maneuver row: the row container, a maneuver icon, two text lines, an info
 * group, traffic and toll texts, a turn-number text and a go-to icon.
 * AutomotiveManeuverAdapterDelegate$VH_ViewBinding fills each field from the @BindView id above it
 * and later sets it back to null. The fields are package-private, which lets that binding class in
 * the same package write them.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.BaseViewHolder;

class AutomotiveManeuverAdapterDelegate$VH extends BaseViewHolder {
    @BindView(R.id.maneuver_row_btn)
    ViewGroup layout;

    @BindView(R.id.maneuver_icon)
    ImageView maneuverIcon;

    @BindView(R.id.maneuver_first_line)
    TextView firstTextLine;

    @BindView(R.id.maneuver_second_line)
    TextView secondTextLine;

    @BindView(R.id.maneuver_info)
    ViewGroup maneuverInfo;

    @BindView(R.id.maneuver_traffic_text)
    TextView maneuverTrafficText;

    @BindView(R.id.maneuver_toll_text)
    TextView maneuverTollText;

    @BindView(R.id.maneuver_turn_number)
    TextView maneuverTurnNumber;

    @BindView(R.id.maneuver_go_to_icon)
    ImageView maneuverGoToIcon;

    public AutomotiveManeuverAdapterDelegate$VH(View itemView) {
        super(itemView);
    }
}
