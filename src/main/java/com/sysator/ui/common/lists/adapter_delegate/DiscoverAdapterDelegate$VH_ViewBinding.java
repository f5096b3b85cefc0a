/*
 * Fills all eight discover row fields from views in the item view, casting each one to its field
 * type, and clears them in unbind. The target reference also marks whether the holder is bound, so
 * a second unbind throws.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.batch.android.R;
import com.sysator.ui.common.lists.views.DiscoverResultItem;

import ndrive.ViewFinder;

public class DiscoverAdapterDelegate$VH_ViewBinding implements Unbinder
{
	public DiscoverAdapterDelegate$VH target;

	public DiscoverAdapterDelegate$VH_ViewBinding(DiscoverAdapterDelegate$VH target, View source)
	{
		this.target = target;

		// Only the icon ID comes from the imported R class. The title uses another R class and the
		// rest are fully qualified, so each of these IDs must match a view in the inflated layout.
		target.icon = ViewFinder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
		target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, com.mopub.mobileads.R.id.title_text, "field 'title'"), com.mopub.mobileads.R.id.title_text, "field 'title'", TextView.class);
		target.other = ViewFinder.castView(ViewFinder.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.other_text, "field 'other'"), com.kartatech.karta.gps.fr.R.id.other_text, "field 'other'", TextView.class);
		target.content = ViewFinder.castView(ViewFinder.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.results_layout, "field 'content'"), com.kartatech.karta.gps.fr.R.id.results_layout, "field 'content'", LinearLayout.class);
		target.header = ViewFinder.castView(ViewFinder.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.row_header, "field 'header'"), com.kartatech.karta.gps.fr.R.id.row_header, "field 'header'", LinearLayout.class);
		// Each result slot is cast to DiscoverResultItem, so if the view at one of these IDs has a
		// different type, the cast fails.
		target.result1 =
				ViewFinder.castView(ViewFinder.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.discover_result1, "field 'result1'"), com.kartatech.karta.gps.fr.R.id.discover_result1, "field 'result1'", DiscoverResultItem.class);
		target.result2 =
				ViewFinder.castView(ViewFinder.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.discover_result2, "field 'result2'"), com.kartatech.karta.gps.fr.R.id.discover_result2, "field 'result2'", DiscoverResultItem.class);
		target.result3 =
				ViewFinder.castView(ViewFinder.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.discover_result3, "field 'result3'"), com.kartatech.karta.gps.fr.R.id.discover_result3, "field 'result3'", DiscoverResultItem.class);
	}

	@Override
	public final void unbind()
	{
		DiscoverAdapterDelegate$VH target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling these fields drops the holder's references to the item views.
		target.icon = null;
		target.title = null;
		target.other = null;
		target.content = null;
		target.header = null;
		target.result1 = null;
		target.result2 = null;
		target.result3 = null;
	}
}
