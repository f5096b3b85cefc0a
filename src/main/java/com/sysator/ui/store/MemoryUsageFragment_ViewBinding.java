/*
 * Looks up the available-memory view, requires it to be a LabelProgressView, and stores it on
 * MemoryUsageFragment. unbind clears that field and the fragment reference, and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.sysator.ui.store;

import android.view.View;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.LabelProgressView;

import ndrive.ViewFinder;

public class MemoryUsageFragment_ViewBinding implements Unbinder {

    public MemoryUsageFragment t;

    public MemoryUsageFragment_ViewBinding(MemoryUsageFragment t, View v) {
        this.t = t;
        
        t.availableMemoryView = ViewFinder.findRequiredViewAsType(v, R.id.available_memory_view, "field 'availableMemoryView'", LabelProgressView.class);
    }

    @Override public final void unbind() {
        MemoryUsageFragment t = this.t;
        if(t == null) throw new IllegalStateException("Bindings already cleared.");

        this.t = null;
        t.availableMemoryView = null;
    }
}
