/*
 * Fills the four address holder fields from views in the item view, casting each one to its field
 * type, and clears them again on unbind.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class AddressAdapterDelegate$VH_ViewBinding implements Unbinder
{
	public AddressAdapterDelegate$VH target;

	public AddressAdapterDelegate$VH_ViewBinding(AddressAdapterDelegate$VH target, View source)
	{
		this.target = target;

		target.title = ViewFinder.findRequiredViewAsType(source, R.id.address_text, "field 'title'", TextView.class);
		target.other = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.coordinate_text, "field 'other'"), R.id.coordinate_text, "field 'other'", TextView.class);
		// The separator field is a plain View, so it needs no cast.
		target.separator = ViewFinder.findRequiredView(source, R.id.separator, "field 'separator'");
		target.crossings = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.crossings_button, "field 'crossings'"), R.id.crossings_button, "field 'crossings'", ViewGroup.class);
	}

	@Override
	public final void unbind()
	{
		AddressAdapterDelegate$VH target = this.target;
		// Only the first unbind succeeds, because the target is set to null right after this
		// check.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.title = null;
		target.other = null;
		target.separator = null;
		target.crossings = null;
	}
}
