/*
 * Extends the base dialog binding to also fill the confirm popup's title, subtitle and buttons
 * container. The constructor binds the parent's fields first, then its own. unbind clears its own
 * three fields, then delegates to the parent's unbind.
 */
package com.sysator.automotive.ui.common.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public final class AutomotiveConfirmActionPopup_ViewBinding extends AutomotiveAbstractDialog_ViewBinding {
    /**
     * Kept apart from the parent's target field so each level checks and clears its own reference.
     */
    public AutomotiveConfirmActionPopup target3;

    public AutomotiveConfirmActionPopup_ViewBinding(AutomotiveConfirmActionPopup target3, View source) {
        super(target3, source);

        this.target3 = target3;

        target3.txtTitle = ViewFinder.findRequiredViewAsType(source, R.id.dialog_title, "field 'txtTitle'", TextView.class);
        target3.txtSubTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.dialog_subtitle, "field 'txtSubTitle'"), R.id.dialog_subtitle, "field 'txtSubTitle'", TextView.class);
        // Same view id as the parent's containerForOptions, so both fields point to the one
        // LinearLayout.
        target3.containerForButtons = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.dialog_container_for_buttons, "field 'containerForButtons'"),
                                                    R.id.dialog_container_for_buttons,
                                                    "field 'containerForButtons'",
                                                    LinearLayout.class);
    }

    @Override
    public final void unbind() {
        AutomotiveConfirmActionPopup target3 = this.target3;
        // A second unbind throws here before the parent's unbind is reached.
        if (target3 == null) throw new IllegalStateException("Bindings already cleared.");
        this.target3 = null;

        target3.txtTitle = null;
        target3.txtSubTitle = null;
        target3.containerForButtons = null;

        super.unbind();
    }
}
