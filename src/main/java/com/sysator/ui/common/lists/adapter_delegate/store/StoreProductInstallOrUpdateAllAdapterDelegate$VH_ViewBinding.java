/*
 * Assigns the row's size text and button at construction and nulls both on unbind, which throws if
 * called a second time.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class StoreProductInstallOrUpdateAllAdapterDelegate$VH_ViewBinding implements Unbinder {
    public StoreProductInstallOrUpdateAllAdapterDelegate$VH target;

    public StoreProductInstallOrUpdateAllAdapterDelegate$VH_ViewBinding(StoreProductInstallOrUpdateAllAdapterDelegate$VH target, View source) {
        this.target = target;

        // The size text uses the optional lookup and may stay null if the layout lacks it; the
        // button is found and cast to Button.
        target.sizeText = ViewFinder.findOptionalViewAsType(source,R.id.install_update_text,"field \'sizeText\'",TextView.class);
        target.installButton = ViewFinder.castView(ViewFinder.findView(source,R.id.install_update_button,"field \'installButton\'"),R.id.install_update_button,"field \'installButton\'",Button.class);
    }

    @Override
    public final void unbind() {
        StoreProductInstallOrUpdateAllAdapterDelegate$VH target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sizeText = null;
        target.installButton = null;
    }
}
