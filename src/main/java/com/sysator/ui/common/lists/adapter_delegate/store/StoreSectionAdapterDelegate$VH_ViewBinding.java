/*
 * Assigns the six view fields of a StoreSectionAdapterDelegate$VH from a row view at construction
 * and nulls them all on unbind. Unlike the other bindings here, every lookup goes through findView
 * and none uses the optional lookup.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class StoreSectionAdapterDelegate$VH_ViewBinding implements Unbinder {
    public StoreSectionAdapterDelegate$VH target;

    public StoreSectionAdapterDelegate$VH_ViewBinding(StoreSectionAdapterDelegate$VH target, View source) {
        this.target = target;

        // Fields typed as View take findView's result directly; title, viewAll and header are also
        // cast to their declared types.
        target.namedCategory = ViewFinder.findView(source,R.id.named_category,"field \'namedCategory\'");
        target.namedCategoryTopMargin = ViewFinder.findView(source,R.id.named_category_top_space,"field \'namedCategoryTopMargin\'");
        target.emptyNameCategory = ViewFinder.findView(source,R.id.empty_name_category,"field \'emptyNameCategory\'");
        target.title = ViewFinder.castView(ViewFinder.findView(source,com.mopub.mobileads.R.id.title_text,"field \'title\'"),com.mopub.mobileads.R.id.title_text,"field \'title\'",TextView.class);
        target.viewAll = ViewFinder.castView(ViewFinder.findView(source,R.id.view_all,"field \'viewAll\'"),R.id.view_all,"field \'viewAll\'",TextView.class);
        target.header = ViewFinder.castView(ViewFinder.findView(source,R.id.row_header,"field \'header\'"),R.id.row_header,"field \'header\'",ViewGroup.class);
    }

    @Override
    public final void unbind() {
        StoreSectionAdapterDelegate$VH target = this.target;
        // Target is read once and cleared before the views are nulled, so a second unbind throws
        // instead of repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulled in declaration order; a new field must be added both to the constructor and here.
        target.namedCategory = null;
        target.namedCategoryTopMargin = null;
        target.emptyNameCategory = null;
        target.title = null;
        target.viewAll = null;
        target.header = null;
    }
}
