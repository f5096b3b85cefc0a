/*
 * Looks up the graph image and the two texts by id, as required views of the expected classes, and
 * stores them in the fragment's public fields. It sets no listeners, so unbind just empties those
 * fields.
 */
package com.sysator.ui.navigation.presenters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

/** Binds the speedometer's graph and texts. unbind clears them and throws if called a second time. */
public class SpeedometerFragment_ViewBinding implements Unbinder {
    public SpeedometerFragment target;

    public SpeedometerFragment_ViewBinding(SpeedometerFragment target, View source) {
        this.target = target;

        target.speedometerImage = ViewFinder.findRequiredViewAsType(source, R.id.speedometer_image, "field 'speedometerImage'", ImageView.class);
        target.speedText = ViewFinder.findRequiredViewAsType(source, R.id.speed_text, "field 'speedText'", TextView.class);
        target.speedUnitsText = ViewFinder.findRequiredViewAsType(source, R.id.speed_units_text, "field 'speedUnitsText'", TextView.class);
    }

    @Override
    public final void unbind() {
        SpeedometerFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before the fields, so a second call fails at the null check rather
        // than running again.
        this.target = null;

        // After this the fragment's view fields are null, so any code that writes to them must
        // wait until the view is bound again.
        target.speedometerImage = null;
        target.speedText = null;
        target.speedUnitsText = null;
    }
}
