/*
 * Fills the loading view's spinner, two text lines and text container from the inflated layout and
 * clears them on unbind. The spinner is fetched with an NSpinner type check, the text views are
 * found and then cast, and the container is kept as a plain view. A second unbind throws
 * IllegalStateException.
 */
package com.sysator.automotive.ui.common.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.NSpinner;

import ndrive.ViewFinder;

public class AutomotiveLoadingStateView_ViewBinding implements Unbinder {

    public AutomotiveLoadingStateView target;

    public AutomotiveLoadingStateView_ViewBinding(AutomotiveLoadingStateView target, View view) {
        this.target = target;
        target.spinner = (NSpinner) ViewFinder.findRequiredViewAsType(view, R.id.spinner, "field 'spinner'", NSpinner.class);
        // The id and field description are passed twice, once to find the view and once to cast it
        // to TextView.
        target.emptyStatePrimaryTextView = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.empty_state_primary_text, "field 'emptyStatePrimaryTextView'"), R.id.empty_state_primary_text, "field 'emptyStatePrimaryTextView'", TextView.class);
        target.emptyStateSecondaryTextView = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.empty_state_secondary_text, "field 'emptyStateSecondaryTextView'"), R.id.empty_state_secondary_text, "field 'emptyStateSecondaryTextView'", TextView.class);
        target.textContainer = ViewFinder.findRequiredView(view, R.id.text_container, "field 'textContainer'");
    }

    @Override
    public final void unbind() {
        AutomotiveLoadingStateView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the target first makes later unbind calls fail.
            this.target = null;
            target.spinner = null;
            target.emptyStatePrimaryTextView = null;
            target.emptyStateSecondaryTextView = null;
            target.textContainer = null;
        }
    }
}
