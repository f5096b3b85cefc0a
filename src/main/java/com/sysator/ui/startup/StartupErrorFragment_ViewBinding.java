/*
 * Binds the retry and retrying views of StartupErrorFragment and attaches a click listener to the
 * retry view. listenerHolder3 keeps that view so unbind can later detach the listener. unbind
 * clears the fragment's fields, removes the listener, and throws IllegalStateException on a second
 * call.
 */
package com.sysator.ui.startup;

import android.view.View;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ActionRunner;
import ndrive.ViewFinder;

public class StartupErrorFragment_ViewBinding implements Unbinder {

    public StartupErrorFragment t;
    public View listenerHolder3;

    public StartupErrorFragment_ViewBinding(StartupErrorFragment t, View v) {
        this.t = t;
        
        // One lookup supplies both the retryView field and the click target.
        View view = ViewFinder.findRequiredView(v, R.id.retry, "field 'retryView' and method 'onRetryClicked'");
        t.retryView = view;
        listenerHolder3 = view;
        view.setOnClickListener(new ActionRunner(t, 27));
        t.retryingView = ViewFinder.findRequiredView(v, R.id.retrying, "field 'retryingView'");
    }

    @Override public final void unbind() {
        StartupErrorFragment t = this.t;
        if(t == null) throw new IllegalStateException("Bindings already cleared.");

        this.t = null;
        t.retryView = null;
        t.retryingView = null;


        // The listener is removed through listenerHolder3 because t.retryView was already set to
        // null above.
        listenerHolder3.setOnClickListener(null);
        listenerHolder3 = null;
    }
}
