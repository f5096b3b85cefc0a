/*
 * Holds the button and size text of the install-all or update-all row;
 * StoreInstallUpdateAllAdapterDelegate creates it and writes both views in bindSizeAndButton.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.BaseViewHolder;

public class StoreProductInstallOrUpdateAllAdapterDelegate$VH extends BaseViewHolder {
    @BindView(R.id.install_update_button)
    Button installButton;

    @BindView(R.id.install_update_text)
    TextView sizeText;

    public StoreProductInstallOrUpdateAllAdapterDelegate$VH(View view) {
        super(view);
    }
}
