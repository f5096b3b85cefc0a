/*
 * Fills the holder's three view fields from the row layout and clears them again on unbind. Each
 * lookup is a required one, so a layout without one of these ids fails when the binding is built,
 * not later in bind.
 */
package com.sysator.automotive.ui.details.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.batch.android.R;

import ndrive.ViewFinder;

public class AutomotiveIconAndStringAdapterDelegate$VH_ViewBinding implements Unbinder {
    public AutomotiveIconAndStringAdapterDelegate$VH target;

    public AutomotiveIconAndStringAdapterDelegate$VH_ViewBinding(AutomotiveIconAndStringAdapterDelegate$VH target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up and casts in one call, while the other two fields look
        // up first and cast second.
        target.icon = (ImageView) ViewFinder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.title = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, com.mopub.mobileads.R.id.title_text, "field 'title'"),
                com.mopub.mobileads.R.id.title_text, "field 'title'", TextView.class);
        target.rightIcon = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.right_icon, "field 'rightIcon'"), R.id.right_icon,
                "field 'rightIcon'", ImageView.class);
    }

    @Override
    public final void unbind() {
        AutomotiveIconAndStringAdapterDelegate$VH target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.icon = null;
        target.title = null;
        target.rightIcon = null;
    }
}
