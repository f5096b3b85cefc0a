/*
 * Binds the toolbar, recycler view and street name text of CrossingStreetsFragment's layout into
 * its fields and nulls them on unbind. No click listeners are attached, so unbinding only clears
 * fields.
 */
package com.sysator.ui.details;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class CrossingStreetsFragment_ViewBinding implements Unbinder {

    public CrossingStreetsFragment target;

    public CrossingStreetsFragment_ViewBinding(CrossingStreetsFragment target, View source) {

        this.target = target;

        // Each view is required by id and cast to its field's type.
        target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.crossing_streets_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.streetName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.street_name_text, "field 'streetName'"), R.id.street_name_text, "field 'streetName'", TextView.class);
    }

    @Override
    public final void unbind() {

        CrossingStreetsFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws IllegalStateException
        // instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        else {
            this.target = null;
            target.recyclerView = null;
            target.toolbar = null;
            target.streetName = null;
        }
    }
}
