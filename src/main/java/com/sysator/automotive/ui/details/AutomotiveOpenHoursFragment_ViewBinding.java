/*
 * Fills the open-hours fragment's toolbar, list and title icon from a root view by id, and clears
 * them again in unbind. A binding can be unbound only once.
 */
package com.sysator.automotive.ui.details;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;

import ndrive.ViewFinder;

public class AutomotiveOpenHoursFragment_ViewBinding implements Unbinder {
    public AutomotiveOpenHoursFragment target;

    public AutomotiveOpenHoursFragment_ViewBinding(AutomotiveOpenHoursFragment target, View source) {
        this.target = target;

        // A missing view fails at once. The quoted field name is only used to describe that
        // failure.
        target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
        target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.titleIcon = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title_icon, "field 'titleIcon'"), R.id.title_icon, "field 'titleIcon'", ImageView.class);
    }

    @Override
    public final void unbind() {
        AutomotiveOpenHoursFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind call throws
        // IllegalStateException instead of running again.
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.titleIcon = null;
    }
}
