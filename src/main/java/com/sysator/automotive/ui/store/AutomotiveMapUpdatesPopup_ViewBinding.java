/*
 * Binds the popup's title, subtitle and button container views by id on top of the parent dialog
 * binding, and clears them on unbind.
 */
package com.sysator.automotive.ui.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog_ViewBinding;

import butterknife.internal.Utils;

public final class AutomotiveMapUpdatesPopup_ViewBinding extends AutomotiveAbstractDialog_ViewBinding {
    public AutomotiveMapUpdatesPopup popup;

    public AutomotiveMapUpdatesPopup_ViewBinding(AutomotiveMapUpdatesPopup popup, View source) {
        // The parent binding is built before these fields are assigned, and unbind calls the
        // parent last. Subclass fields are therefore set after and cleared before the parent's.
        super(popup, source);
        this.popup = popup;

        popup.txtTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'txtTitle'", TextView.class);
        popup.txtSubTitle = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.dialog_subtitle, "field 'txtSubTitle'"), R.id.dialog_subtitle, "field 'txtSubTitle'", TextView.class);
        popup.containerForButtons = (LinearLayout) Utils.castView(Utils.findRequiredView(source, R.id.dialog_container_for_buttons, "field 'containerForButtons'"), R.id.dialog_container_for_buttons, "field 'containerForButtons'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AutomotiveMapUpdatesPopup popup = this.popup;
        // A second unbind throws, because the first one set popup to null.
        if (popup == null) throw new IllegalStateException("Bindings already cleared.");

        this.popup = null;

        popup.txtTitle = null;
        popup.txtSubTitle = null;
        popup.containerForButtons = null;

        // The parent unbinds only after this class has cleared its own fields, the reverse of the
        // constructor's order.
        super.unbind();
    }
}
