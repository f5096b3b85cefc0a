/*
 * A package-private view holder with one image view, assigned by
 * ImageAdapterDelegate$VH_ViewBinding.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

class ImageAdapterDelegate$VH extends BaseViewHolder
{
	@BindView(R.id.image)
	ImageView image;

	public ImageAdapterDelegate$VH(View view)
	{
		super(view);
	}
}
