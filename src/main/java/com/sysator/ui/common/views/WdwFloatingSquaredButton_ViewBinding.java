/*
 * Fills the iconView field of WdwFloatingSquaredButton from a source view, clears it on unbind,
 * and refuses a second unbind.
 */
package com.sysator.ui.common.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.batch.android.R;

import ndrive.ViewFinder;

public final class WdwFloatingSquaredButton_ViewBinding implements Unbinder {
    public WdwFloatingSquaredButton target;

    public WdwFloatingSquaredButton_ViewBinding(WdwFloatingSquaredButton target, View source) {
        this.target = target;
        target.iconView = ViewFinder.findRequiredViewAsType(source, R.id.icon, "field 'iconView'", AppCompatImageView.class);
    }

    @Override
    public final void unbind() {
        WdwFloatingSquaredButton target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the field is cleared, so any later unbind call throws.
        this.target = null;
        target.iconView = null;
    }
}
