/*
 * View holder for a settings section header, holding its root, title text and extra padding views,
 * which the matching binding class assigns.
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.BaseViewHolder;

public class SettingsHeaderAdapterDelegate$VH extends BaseViewHolder {

    @BindView(R.id.root)
    View root;

    @BindView(R.id.title_text)
    TextView title;

    @BindView(R.id.extra_padding)
    View extraPadding;

    public SettingsHeaderAdapterDelegate$VH(View itemView) {
        super(itemView);
    }
}
