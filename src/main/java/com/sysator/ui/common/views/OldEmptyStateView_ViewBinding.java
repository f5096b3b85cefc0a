/*
 * Binds the image and the two text views of OldEmptyStateView from its inflated layout, and clears
 * all three on unbind. The image uses one typed lookup; each text view is found first and then
 * cast in a separate call. unbind works once; a second call throws because the target is already
 * cleared.
 */
package com.sysator.ui.common.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class OldEmptyStateView_ViewBinding implements Unbinder {
    public OldEmptyStateView target;

    public OldEmptyStateView_ViewBinding(OldEmptyStateView target, View source) {
        this.target = target;

        target.emptyStateImage = (ImageView) ViewFinder.findRequiredViewAsType(source, R.id.empty_state_image, "field 'emptyStateImage'", ImageView.class);
        // The view is found by id first, then cast to TextView, with the same id and field
        // description passed to both calls.
        target.emptyStatePrimaryTextView = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.empty_state_primary_text, "field 'emptyStatePrimaryTextView'"), R.id.empty_state_primary_text, "field 'emptyStatePrimaryTextView'", TextView.class);
        target.emptyStateSecondaryTextView = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.empty_state_secondary_text, "field 'emptyStateSecondaryTextView'"), R.id.empty_state_secondary_text, "field 'emptyStateSecondaryTextView'", TextView.class);
    }

    @Override
    public final void unbind() {
        OldEmptyStateView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All three fields return to null, so the view's setters would fail if called after
        // unbind.
        target.emptyStateImage = null;
        target.emptyStatePrimaryTextView = null;
        target.emptyStateSecondaryTextView = null;
    }
}
