/*
 * Holds the two text views of a warning row; the details delegate's warning case fills them and
 * hides each one whose text is empty.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

class WarningRowAdapterDelegate$VH extends BaseViewHolder
{

    @BindView(R.id.first_line)
    TextView firstLine;
    @BindView(R.id.second_line)
    TextView secondLine;

    public WarningRowAdapterDelegate$VH(final View view)
    {
        super(view);
    }
}
