/*
 * A list-header view holder whose root, title and subtitle views are filled in by its generated
 * binding.
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.BaseViewHolder;

public class LocatorListHeaderAD$VH extends BaseViewHolder {
    @BindView(R.id.root) View root;
    /**
     * The title id comes from the com.mopub.mobileads R class, not the app's own R.
     */
    @BindView(com.mopub.mobileads.R.id.title_text) TextView title;
    @BindView(R.id.subtitle_text) TextView subtitle;

    public LocatorListHeaderAD$VH(View v) {
        super(v);
    }
}
