/*
 * Extends the base full-screen dialog binding by attaching a click listener to the OK button
 * container, which listenerHolder21 keeps so the listener can be removed later. unbind first
 * clears its own fragment reference and listener, then lets the superclass unbind. A second call
 * throws IllegalStateException before it reaches the superclass.
 */
package com.sysator.ui.store;

import android.view.View;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.fragments.FullScreenDialogFragment_ViewBinding;

import ndrive.ActionRunner;
import ndrive.ViewFinder;

public class RemoveAdsFragment_ViewBinding extends FullScreenDialogFragment_ViewBinding {

    public RemoveAdsFragment t;

    public View listenerHolder21;

    public RemoveAdsFragment_ViewBinding(RemoveAdsFragment t, View v) {
        // The superclass binds its views first, and this class then adds its listener.
        super(t, v);
        this.t = t;
        
        View view = ViewFinder.findRequiredView(v, R.id.ok_button_container, "method 'onOkClicked'");
        listenerHolder21 = view;
        view.setOnClickListener(new ActionRunner(t, 21));
    }

    @Override public final void unbind() {
        RemoveAdsFragment t = this.t;
        if(t == null) throw new IllegalStateException("Bindings already cleared.");

        this.t = null;

        listenerHolder21.setOnClickListener(null);
        listenerHolder21 = null;

        super.unbind();
    }
}
