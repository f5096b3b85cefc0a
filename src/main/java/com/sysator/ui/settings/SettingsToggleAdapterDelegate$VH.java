/*
 * Holds the views of one toggle row in a settings list. The annotated fields stay null until the
 * matching binding class fills them from the row's layout.
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.BaseViewHolder;

public class SettingsToggleAdapterDelegate$VH extends BaseViewHolder {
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

    public SettingsToggleAdapterDelegate$VH(View view) {
        super(view);
    }
}
