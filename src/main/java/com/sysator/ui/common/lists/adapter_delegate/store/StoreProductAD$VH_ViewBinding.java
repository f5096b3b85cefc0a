/*
 * Fills the view fields of a StoreProductAD$VH from an inflated row at construction and clears
 * them on unbind. The constructor looks up each view by id and casts it to the field's type where
 * needed. unbind works once; a second call throws.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.NCircularProgressButton;
import com.sysator.ui.common.views.OfferStatusView;

import ndrive.ViewFinder;

public class StoreProductAD$VH_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind, which is how a repeat call is detected.
     */
    public StoreProductAD$VH target;

    public StoreProductAD$VH_ViewBinding(StoreProductAD$VH target, View source) {
        this.target = target;

        // The only lookup here made through findOptionalViewAsType; the quoted field name labels
        // the lookup.
        target.promotionIcon = ViewFinder.findOptionalViewAsType(source,R.id.promotion_icon,"field \'promotionIcon\'",ImageView.class);
        // The icon and title ids come from other libraries' R classes, but both are still looked
        // up within source.
        target.icon = ViewFinder.castView(ViewFinder.findView(source,com.batch.android.R.id.icon,"field \'icon\'"),com.batch.android.R.id.icon,"field \'icon\'",ImageView.class);
        target.title = ViewFinder.castView(ViewFinder.findView(source,com.mopub.mobileads.R.id.title_text,"field \'title\'"),com.mopub.mobileads.R.id.title_text,"field \'title\'",TextView.class);
        target.sizeTextView = ViewFinder.castView(ViewFinder.findView(source,R.id.size,"field \'sizeTextView\'"),R.id.size,"field \'sizeTextView\'",TextView.class);
        target.statusView = ViewFinder.castView(ViewFinder.findView(source,R.id.status,"field \'statusView\'"),R.id.status,"field \'statusView\'",OfferStatusView.class);
        target.circularProgressButton = ViewFinder.castView(ViewFinder.findView(source,R.id.install_btn,"field \'circularProgressButton\'"),R.id.install_btn,"field \'circularProgressButton\'",NCircularProgressButton.class);
        // Fields typed as plain View take findView's result directly, so they skip castView.
        target.deleteBtn = ViewFinder.findView(source,R.id.delete_btn,"field \'deleteBtn\'");
        target.retryBtn = ViewFinder.findView(source,R.id.retry_btn,"field \'retryBtn\'");
        target.updated = ViewFinder.findView(source,R.id.updated,"field \'updated\'");
        target.priceTag = ViewFinder.castView(ViewFinder.findView(source,R.id.price_tag,"field \'priceTag\'"),R.id.price_tag,"field \'priceTag\'",TextView.class);
    }

    @Override
    public final void unbind() {
        StoreProductAD$VH target = this.target;
        // A second call finds target null here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means an interrupted unbind still counts as done.
        this.target = null;

        // Nulling each field drops the holder's references to the row's views.
        target.promotionIcon = null;
        target.icon = null;
        target.title = null;
        target.sizeTextView = null;
        target.statusView = null;
        target.circularProgressButton = null;
        target.deleteBtn = null;
        target.retryBtn = null;
        target.updated = null;
        target.priceTag = null;
    }
}
