/*
 * Connects the crossing-streets fragment's toolbar, street name label and list to its fields, and
 * clears them on unbind.
 */
package com.sysator.automotive.ui.details;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;

import ndrive.ViewFinder;

/**
 * Implements Unbinder directly, so there is no base binding to call in unbind.
 */
public class AutomotiveCrossingStreetsFragment_ViewBinding implements Unbinder {
  public AutomotiveCrossingStreetsFragment fragment;

  public AutomotiveCrossingStreetsFragment_ViewBinding(AutomotiveCrossingStreetsFragment fragment, View source) {
    this.fragment = fragment;

    // Each lookup fails when the id is missing or the view has another type. The quoted name only
    // labels the failure.
    fragment.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    fragment.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
    fragment.streetName = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.street_name_text, "field 'streetName'"), R.id.street_name_text, "field 'streetName'", TextView.class);
  }

  @Override
  public final void unbind() {
    AutomotiveCrossingStreetsFragment target = this.fragment;
    
    if (null == target) {
        throw new IllegalStateException("Bindings already cleared.");
    }
    
    // Clearing the reference first makes a repeated unbind throw above.
    this.fragment = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.streetName = null;
  }
}
