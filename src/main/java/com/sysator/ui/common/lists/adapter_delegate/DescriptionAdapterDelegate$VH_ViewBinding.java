/*
 * Finds the six views of a description row, casts each one to the holder's field type and assigns
 * it. unbind clears all six fields and the target reference.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.batch.android.R;
import com.sysator.ui.common.lists.views.EllipsizeTextView;

import ndrive.ViewFinder;

public class DescriptionAdapterDelegate$VH_ViewBinding implements Unbinder
{
	public DescriptionAdapterDelegate$VH target;

	public DescriptionAdapterDelegate$VH_ViewBinding(DescriptionAdapterDelegate$VH target, View source)
	{
		this.target = target;

		// Only the icon uses the imported R class, while the other IDs are qualified with other R
		// classes, so changing the import changes which ID is looked up here.
		target.icon = ViewFinder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
		target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, com.mopub.mobileads.R.id.title_text, "field 'title'"), com.mopub.mobileads.R.id.title_text, "field 'title'", TextView.class);
		target.other = ViewFinder.castView(ViewFinder.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.other_text, "field 'other'"), com.kartatech.karta.gps.fr.R.id.other_text, "field 'other'", TextView.class);
		// The collapsed description is cast to EllipsizeTextView to match the holder field, so the
		// view at this ID must be of that type for the cast to succeed.
		target.descriptionCollapsed =
				ViewFinder.castView(ViewFinder.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.description_collapsed, "field 'descriptionCollapsed'"), com.kartatech.karta.gps.fr.R.id.description_collapsed, "field 'descriptionCollapsed'", EllipsizeTextView.class);
		target.descriptionExpanded = ViewFinder.castView(ViewFinder.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.description_expanded, "field 'descriptionExpanded'"),
											 com.kartatech.karta.gps.fr.R.id.description_expanded,
											 "field 'descriptionExpanded'",
											 TextView.class);
		target.header = ViewFinder.castView(ViewFinder.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.row_header, "field 'header'"), com.kartatech.karta.gps.fr.R.id.row_header, "field 'header'", LinearLayout.class);
	}

	@Override
	public final void unbind()
	{
		DescriptionAdapterDelegate$VH target = this.target;
		// A second call throws here, because the target is nulled right after this check.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.icon = null;
		target.title = null;
		target.other = null;
		target.descriptionCollapsed = null;
		target.descriptionExpanded = null;
		target.header = null;
	}
}
