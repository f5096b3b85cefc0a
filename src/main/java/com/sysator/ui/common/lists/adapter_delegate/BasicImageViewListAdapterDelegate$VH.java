/*
 * A package-private view holder with a single thumbnail image view, assigned by its binding class.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

class BasicImageViewListAdapterDelegate$VH extends BaseViewHolder
{
	@BindView(R.id.thumbnail)
	ImageView thumbnail;

	public BasicImageViewListAdapterDelegate$VH(View view)
	{
		super(view);
	}
}
