/*
 * Puts the skip/stop button into the fragment's field, typed as a TextView, and sends its clicks
 * to onSkipPointClicked. unbind detaches the listener and then the field.
 */
package com.sysator.ui.navigation.presenters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

/** Binds the skip/stop button and its click. unbind may run only once. */
public class SkipPointButtonFragment_ViewBinding implements Unbinder {
    public SkipPointButtonFragment target;

    public SkipPointButtonFragment_ViewBinding(final SkipPointButtonFragment target, View source) {
        this.target = target;

        target.skipPointButton = ViewFinder.findRequiredViewAsType(source, R.id.skip_point_btn, "field 'skipPointButton'", TextView.class);
        target.skipPointButton.setOnClickListener(v -> target.onSkipPointClicked());
    }

    @Override
    public final void unbind() {
        SkipPointButtonFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first makes a second unbind throw instead of clearing fields that are
        // already null.
        this.target = null;

        // The listener comes off first, because the button is reached only through the field that
        // is cleared right after.
        target.skipPointButton.setOnClickListener(null);
        target.skipPointButton = null;
    }
}
