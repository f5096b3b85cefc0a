/*
 * Holds the one text view of a header row. The field is public so code outside the holder can set
 * its text once the binding class has filled it.
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.BaseViewHolder;

public final class WdwSettingsHeaderAdapterDelegate$VH extends BaseViewHolder {
    @BindView(R.id.txtAvailableCountries)
    public TextView txtAvailableCountries;

    public WdwSettingsHeaderAdapterDelegate$VH(View view) {
        super(view);
    }
}
