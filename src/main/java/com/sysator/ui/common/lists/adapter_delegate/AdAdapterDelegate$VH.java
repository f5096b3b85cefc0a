/*
 * A list view holder for an NBanner view, which its binding class fills in from the nbanner ID.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import com.kartatech.karta.gps.fr.R;

import android.view.View;

import butterknife.BindView;

import com.sysator.common.services.advertisement.NBanner;

import ndrive.BaseViewHolder;

public class AdAdapterDelegate$VH extends BaseViewHolder
{
	@BindView(R.id.nbanner)
	NBanner nBanner;

	public AdAdapterDelegate$VH(View view)
	{
		super(view);
	}
}
