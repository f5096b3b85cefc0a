/*
 * Looks up the empty-state view's image and both text lines by id in the inflated layout and
 * stores them in the target's fields; unbind nulls them along with the target, and a second unbind
 * throws IllegalStateException.
 */
package com.sysator.automotive.ui.common.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class AutomotiveEmptyStateView_ViewBinding implements Unbinder {

    public AutomotiveEmptyStateView target;

    public AutomotiveEmptyStateView_ViewBinding(AutomotiveEmptyStateView target, View view) {
        this.target = target;
        target.emptyStateImage = (ImageView) ViewFinder.findRequiredViewAsType(view, R.id.empty_state_image, "field 'emptyStateImage'", ImageView.class);
        // Each text view is found first and then cast in a separate step, with its id and field
        // description passed again for the cast.
        target.emptyStatePrimaryTextView = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.empty_state_primary_text, "field 'emptyStatePrimaryTextView'"), R.id.empty_state_primary_text, "field 'emptyStatePrimaryTextView'", TextView.class);
        target.emptyStateSecondaryTextView = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.empty_state_secondary_text, "field 'emptyStateSecondaryTextView'"), R.id.empty_state_secondary_text, "field 'emptyStateSecondaryTextView'", TextView.class);
    }

    @Override
    public final void unbind() {
        AutomotiveEmptyStateView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is nulled before the fields so that a repeat call hits the check above.
            this.target = null;
            target.emptyStateImage = null;
            target.emptyStatePrimaryTextView = null;
            target.emptyStateSecondaryTextView = null;
        }
    }
}
