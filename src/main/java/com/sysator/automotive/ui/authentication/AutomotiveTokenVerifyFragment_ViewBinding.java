/*
 * Links AutomotiveTokenVerifyFragment to its inflated views. The constructor looks up six required
 * views in source and assigns them to the fragment's fields, and unbind sets all six back to null.
 * It sets no listeners, so the fragment's button gets none here.
 */
package com.sysator.automotive.ui.authentication;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public final class AutomotiveTokenVerifyFragment_ViewBinding implements Unbinder {
    public AutomotiveTokenVerifyFragment target;

    public AutomotiveTokenVerifyFragment_ViewBinding(AutomotiveTokenVerifyFragment target, View source) {
        this.target = target;

        // waitingLayout and waitingButton are plain View fields, so they are assigned without a
        // cast.
        target.waitingLayout = ViewFinder.findRequiredView(source, R.id.atv_waiting, "field 'waitingLayout'");
        // The other four go through castView with the target widget type, id and field
        // description.
        target.icon = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.atv_image, "field 'icon'"), R.id.atv_image, "field 'icon'", ImageView.class);
        target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.atv_message, "field 'title'"), R.id.atv_message, "field 'title'", TextView.class);
        target.subtitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.atv_secondary_text, "field 'subtitle'"), R.id.atv_secondary_text, "field 'subtitle'", TextView.class);
        target.button = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.atv_button, "field 'button'"), R.id.atv_button, "field 'button'", Button.class);
        target.waitingButton = ViewFinder.findRequiredView(source, R.id.atv_loading_map, "field 'waitingButton'");
    }

    @Override
    public final void unbind() {
        AutomotiveTokenVerifyFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.waitingLayout = null;
        target.icon = null;
        target.title = null;
        target.subtitle = null;
        target.button = null;
        target.waitingButton = null;
    }
}
