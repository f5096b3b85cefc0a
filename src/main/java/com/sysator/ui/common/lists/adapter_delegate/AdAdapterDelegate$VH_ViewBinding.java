/*
 * Looks up the NBanner view in the item view and stores it in the holder. unbind nulls both that
 * field and the target reference, so a second unbind throws IllegalStateException.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.common.services.advertisement.NBanner;

import ndrive.ViewFinder;

public class AdAdapterDelegate$VH_ViewBinding implements Unbinder
{
	public AdAdapterDelegate$VH target;

	public AdAdapterDelegate$VH_ViewBinding(AdAdapterDelegate$VH target, View source)
	{
		this.target = target;

		target.nBanner = ViewFinder.findRequiredViewAsType(source, R.id.nbanner, "field 'nBanner'", NBanner.class);
	}

	@Override
	public final void unbind()
	{
		AdAdapterDelegate$VH target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.nBanner = null;
	}
}
