/*
 * Links the activation-required fragment to its inflated views. The constructor finds the required
 * views in source, stores the image in the fragment and sets a click listener on the ar_button
 * view; unbind undoes both.
 */
package com.sysator.automotive.ui.authentication;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ActionRunner;
import ndrive.ViewFinder;

public final class AutomotiveActivationRequiredFragment_ViewBinding implements Unbinder {
    public AutomotiveActivationRequiredFragment target;

    public View enterCodeButtonView;

    public AutomotiveActivationRequiredFragment_ViewBinding(final AutomotiveActivationRequiredFragment target, View source) {
        this.target = target;

        target.image = ViewFinder.findRequiredViewAsType(source, R.id.ar_image, "field 'image'", ImageView.class);
        View view;
        view = ViewFinder.findRequiredView(source, R.id.ar_button, "method 'onEnterCodeClicked'");
        enterCodeButtonView = view;
        // The listener wraps the fragment itself, so the button holds a reference to it until
        // unbind clears the listener.
        view.setOnClickListener(new ActionRunner(target, 2));
    }

    @Override
    public final void unbind() {
        AutomotiveActivationRequiredFragment target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;

        enterCodeButtonView.setOnClickListener(null);
        enterCodeButtonView = null;
    }
}
