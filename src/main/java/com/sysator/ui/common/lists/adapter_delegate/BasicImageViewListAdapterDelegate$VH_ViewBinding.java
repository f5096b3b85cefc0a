/*
 * Binds the thumbnail ImageView from the item view into the holder. On unbind it clears both the
 * holder field and its own target reference, so calling unbind twice throws.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class BasicImageViewListAdapterDelegate$VH_ViewBinding implements Unbinder
{
	public BasicImageViewListAdapterDelegate$VH target;

	public BasicImageViewListAdapterDelegate$VH_ViewBinding(BasicImageViewListAdapterDelegate$VH target, View source)
	{
		this.target = target;

		target.thumbnail = ViewFinder.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
	}

	@Override
	public final void unbind()
	{
		BasicImageViewListAdapterDelegate$VH target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.thumbnail = null;
	}
}
