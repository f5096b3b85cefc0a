package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

/**
 * An address row holder. All four fields are set by its ViewBinding.
 */
public class AddressAdapterDelegate$VH extends BaseViewHolder
{
	@BindView
	ViewGroup crossings;
	@BindView
	TextView other;
	@BindView
	View separator;
	@BindView
	TextView title;

	public AddressAdapterDelegate$VH(View view)
	{
		super(view);
	}
}
