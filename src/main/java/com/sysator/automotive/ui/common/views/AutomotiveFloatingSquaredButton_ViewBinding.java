/*
 * Binds the floating button's icon view by id, with an AppCompatImageView type check, and clears
 * it on unbind; unbinding twice throws IllegalStateException because the target is already null.
 */
package com.sysator.automotive.ui.common.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.batch.android.R;

import ndrive.ViewFinder;

public class AutomotiveFloatingSquaredButton_ViewBinding implements Unbinder {

    public AutomotiveFloatingSquaredButton target;

    public AutomotiveFloatingSquaredButton_ViewBinding(AutomotiveFloatingSquaredButton target, View view) {
        this.target = target;
        target.iconView = (AppCompatImageView) ViewFinder.findRequiredViewAsType(view, R.id.icon, "field 'iconView'", AppCompatImageView.class);
    }

    @Override
    public final void unbind() {
        AutomotiveFloatingSquaredButton target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling the target first is what makes the next unbind call fail.
            this.target = null;
            target.iconView = null;
        }
    }
}
