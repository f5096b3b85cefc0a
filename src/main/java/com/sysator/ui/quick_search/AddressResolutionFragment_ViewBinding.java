/*
 * Binds AddressResolutionFragment's views from an inflated layout and wires the cancel button to
 * onCancelPressed. unbind clears all of this again. The constructor fails if any required view is
 * missing, and a second unbind throws.
 */
package com.sysator.ui.quick_search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ActionRunner;
import ndrive.ViewFinder;

public class AddressResolutionFragment_ViewBinding implements Unbinder {
    public AddressResolutionFragment target;

    /**
     * Kept only so unbind can remove the listener it installed; the fragment itself has no field
     * for this button.
     */
    public View cancelButton;

    public AddressResolutionFragment_ViewBinding(final AddressResolutionFragment target, View source) {
        this.target = target;

        target.resolutionProgressbar = ViewFinder.findRequiredView(source, R.id.resolution_progressbar, "field 'resolutionProgressbar'");
        // title_text is resolved from another library's R class, so the layout must contain a view
        // with that id.
        target.titleText = ViewFinder.castView(ViewFinder.findRequiredView(source, com.mopub.mobileads.R.id.title_text, "field 'titleText'"), com.mopub.mobileads.R.id.title_text, "field 'titleText'", TextView.class);
        target.subtitleText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.subtitle_text, "field 'subtitleText'"), R.id.subtitle_text, "field 'subtitleText'", TextView.class);
        target.resolutionNotFoundImage = ViewFinder.findRequiredView(source, R.id.resolution_notfound_image, "field 'resolutionNotFoundImage'");
        View view = ViewFinder.findRequiredView(source, R.id.cancel_button, "method 'onCancelPressed'");
        cancelButton = view;
        view.setOnClickListener(new ActionRunner(target, 0));
    }

    @Override
    public final void unbind() {
        AddressResolutionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw, and it drops the fragment's view
        // references at teardown.
        this.target = null;

        target.resolutionProgressbar = null;
        target.titleText = null;
        target.subtitleText = null;
        target.resolutionNotFoundImage = null;

        cancelButton.setOnClickListener(null);
        cancelButton = null;
    }
}
