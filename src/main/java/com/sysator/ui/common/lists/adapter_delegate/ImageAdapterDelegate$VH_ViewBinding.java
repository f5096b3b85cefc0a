/*
 * Binds the image view into the holder's image field and nulls it on unbind. The holder and the
 * root view arrive as vh and view, and a repeated unbind throws.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.batch.android.R;

import ndrive.ViewFinder;

public class ImageAdapterDelegate$VH_ViewBinding implements Unbinder
{
	public ImageAdapterDelegate$VH target;

	public ImageAdapterDelegate$VH_ViewBinding(ImageAdapterDelegate$VH vh, View view)
	{
		this.target = vh;

		vh.image = ViewFinder.findRequiredViewAsType(view, R.id.image, "field 'image'", ImageView.class);
	}

	@Override
	public final void unbind()
	{
		ImageAdapterDelegate$VH vh = this.target;
		if (vh == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		vh.image = null;
	}
}
