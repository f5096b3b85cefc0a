/*
 * View holder for a settings row, holding the top padding spacer, root, title, subtitle, toggle
 * switch and disabled view that its binding class assigns from the row layout.
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.BaseViewHolder;

public class SettingsAdapterDelegate$VH extends BaseViewHolder {
    @BindView(R.id.extra_padding_top)
    View extraPaddingTop;
    @BindView(R.id.root)
    View root;
    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.subtitle_text)
    TextView subtitle;
    @BindView(R.id.setting_toggle)
    SwitchCompat toggle;
    @BindView(R.id.disabled_view)
    View disabledView;

    public SettingsAdapterDelegate$VH(View itemView) {
        super(itemView);
    }
}
