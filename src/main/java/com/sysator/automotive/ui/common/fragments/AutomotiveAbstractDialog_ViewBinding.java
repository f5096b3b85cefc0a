/*
 * Binds the views shared by AutomotiveAbstractDialog: the options container and the blank space go
 * into the dialog's fields, and the dialog_background view gets a click listener wrapping the
 * dialog. The confirm-popup binding extends this class and calls its unbind after clearing its own
 * fields.
 */
package com.sysator.automotive.ui.common.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveBlankSpace;

import ndrive.ActionRunner;
import ndrive.ViewFinder;

public class AutomotiveAbstractDialog_ViewBinding implements Unbinder {
    public AutomotiveAbstractDialog target;

    public View backgroundView;

    public AutomotiveAbstractDialog_ViewBinding(final AutomotiveAbstractDialog target, View source) {
        this.target = target;

        target.containerForOptions = ViewFinder.findRequiredViewAsType(source, R.id.dialog_container_for_buttons, "field 'containerForOptions'", LinearLayout.class);
        target.blankSpace = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.automotive_blank_space, "field 'blankSpace'"), R.id.automotive_blank_space, "field 'blankSpace'", AutomotiveBlankSpace.class);
        // The background view is kept only so unbind can remove its listener.
        View view = ViewFinder.findRequiredView(source, R.id.dialog_background, "method 'onClickBackground'");
        this.backgroundView = view;
        view.setOnClickListener(new ActionRunner(target, 1));
    }

    @Override
    public void unbind() {
        AutomotiveAbstractDialog target = this.target;
        // A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.containerForOptions = null;
        target.blankSpace = null;

        this.backgroundView.setOnClickListener(null);
        this.backgroundView = null;
    }
}
