/*
 * Holds a maneuver-style row: the clickable container, a maneuver icon and two text lines, each
 * filled through @BindView. The details delegate creates it for any viewType outside 0 to 9.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

class YourLocationAdapterDelegate$VH extends BaseViewHolder
{

    @BindView(R.id.maneuver_row_btn)
    ViewGroup layout;
    @BindView(R.id.maneuver_icon)
    ImageView maneuverIcon;
    @BindView(R.id.maneuver_first_line)
    TextView firstTextLine;
    @BindView(R.id.maneuver_second_line)
    TextView secondTextLine;

    public YourLocationAdapterDelegate$VH(final View view)
    {
        super(view);
    }
}
