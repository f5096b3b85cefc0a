/*
 * Binds RestoreFragment's five views from the root and casts each to its declared type. It also
 * attaches a click listener to the cancel button, which listenerHolder23 keeps so unbind can
 * detach it. unbind sets every bound field and the fragment reference to null, then removes the
 * listener. Calling unbind twice throws IllegalStateException.
 */
package com.sysator.ui.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.NSpinner;

import ndrive.ActionRunner;
import ndrive.ViewFinder;

public class RestoreFragment_ViewBinding implements Unbinder {

    public RestoreFragment t;

    public View listenerHolder23;

    public RestoreFragment_ViewBinding(RestoreFragment t, View v) {
        this.t = t;
        
        t.resultImage = ViewFinder.findRequiredViewAsType(v, R.id.result_image, "field 'resultImage'", ImageView.class);
        // The title and progress bar are looked up by ids from the com.mopub.mobileads R class,
        // matching the fragment's annotations.
        t.titleText = ViewFinder.castView(ViewFinder.findRequiredView(v, com.mopub.mobileads.R.id.title_text, "field 'titleText'"), com.mopub.mobileads.R.id.title_text, "field 'titleText'", TextView.class);
        t.subtitleText = ViewFinder.castView(ViewFinder.findRequiredView(v, R.id.subtitle_text, "field 'subtitleText'"), R.id.subtitle_text, "field 'subtitleText'", TextView.class);
        t.progressBar = ViewFinder.castView(ViewFinder.findRequiredView(v, com.mopub.mobileads.R.id.progress_bar, "field 'progressBar'"), com.mopub.mobileads.R.id.progress_bar, "field 'progressBar'", NSpinner.class);
        // The same view is both the cancelButton field and the click target, so it is found once
        // and cast separately for the field.
        View view = ViewFinder.findRequiredView(v, R.id.cancel_button, "field 'cancelButton' and method 'onCancelClicked'");
        t.cancelButton = ViewFinder.castView(view, R.id.cancel_button, "field 'cancelButton'", ImageView.class);
        listenerHolder23 = view;
        view.setOnClickListener(new ActionRunner(t, 23));
    }

    @Override public final void unbind() {
        RestoreFragment t = this.t;
        if(t == null) throw new IllegalStateException("Bindings already cleared.");

        this.t = null;
        t.resultImage = null;
        t.titleText = null;
        t.subtitleText = null;
        t.progressBar = null;
        t.cancelButton = null;


        // listenerHolder23 still references the view after t.cancelButton was cleared above, so
        // the listener is removed through it.
        listenerHolder23.setOnClickListener(null);
        listenerHolder23 = null;
    }
}
