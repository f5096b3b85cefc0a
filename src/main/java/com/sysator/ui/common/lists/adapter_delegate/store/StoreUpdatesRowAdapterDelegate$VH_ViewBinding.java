/*
 * Sets the holder's count text view at construction through the optional lookup and clears it on
 * unbind.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class StoreUpdatesRowAdapterDelegate$VH_ViewBinding implements Unbinder {
    public StoreUpdatesRowAdapterDelegate$VH target;

    public StoreUpdatesRowAdapterDelegate$VH_ViewBinding(StoreUpdatesRowAdapterDelegate$VH target, View source) {
        this.target = target;

        // Optional lookup: a layout without the updates_count id leaves the field null.
        target.countTextView = ViewFinder.findOptionalViewAsType(source,R.id.updates_count,"field \'countTextView\'",TextView.class);
    }

    @Override
    public final void unbind() {
        StoreUpdatesRowAdapterDelegate$VH target = this.target;
        // A second unbind throws, because target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.countTextView = null;
    }
}
