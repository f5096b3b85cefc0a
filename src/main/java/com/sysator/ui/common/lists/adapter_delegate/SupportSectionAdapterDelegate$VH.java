/*
 * Holds a support section row's title text and root view, filled through the @BindView annotations
 * and used by the details delegate's section case.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

public class SupportSectionAdapterDelegate$VH extends BaseViewHolder
{

    @BindView(com.mopub.mobileads.R.id.title_text)
    TextView title;
    @BindView(R.id.root)
    View root;

    public SupportSectionAdapterDelegate$VH(final View view)
    {
        super(view);
    }
}
