/*
 * Assigns the header holder's title from the item view by id, casting it to a text view, and
 * clears it again on unbind.
 */
package com.sysator.automotive.ui.store;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mopub.mobileads.R;

import butterknife.internal.Utils;

public final class AutomotiveHeaderAdapterDelegate$VH_ViewBinding implements Unbinder {
    public AutomotiveHeaderAdapterDelegate$VH target;

    public AutomotiveHeaderAdapterDelegate$VH_ViewBinding(AutomotiveHeaderAdapterDelegate$VH target, View source) {
        this.target = target;

        target.title = (TextView) Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        AutomotiveHeaderAdapterDelegate$VH target = this.target;
        // Unbinding twice throws, since the first call sets target to null before clearing the
        // field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.title = null;
    }
}
