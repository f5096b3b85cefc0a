/*
 * Connects the error fragment's three view fields to the inflated layout and sends clicks on the
 * retry button to onRetryClicked. unbind undoes both.
 */
package com.sysator.automotive.ui.startup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import butterknife.internal.Utils;

public final class AutomotiveStartupErrorFragment_ViewBinding implements Unbinder {
    public AutomotiveStartupErrorFragment target;

    public View buttonView;

    public AutomotiveStartupErrorFragment_ViewBinding(final AutomotiveStartupErrorFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the layout lacks this id. Its description names both the field
        // and the click method that depend on the view.
        view = Utils.findRequiredView(source, R.id.ase_button, "field 'button' and method 'onRetryClicked'");
        target.button = (Button) Utils.castView(view, R.id.ase_button, "field 'button'", Button.class);
        // The button view is kept here so unbind can still remove its click listener after the
        // fragment's field is nulled.
        buttonView = view;
        view.setOnClickListener(v -> target.onRetryClicked());
        target.waitingButton = Utils.findRequiredView(source, R.id.ase_loading_map, "field 'waitingButton'");
        target.noConnectionImage = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.ase_no_connection_image, "field 'noConnectionImage'"), R.id.ase_no_connection_image, "field 'noConnectionImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        AutomotiveStartupErrorFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.button = null;
        target.waitingButton = null;
        target.noConnectionImage = null;

        buttonView.setOnClickListener(null);
        buttonView = null;
    }
}
