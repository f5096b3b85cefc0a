/*
 * A view holder for an address row. It keeps an address title, a coordinate text, a separator and
 * a crossings button group, all assigned by its binding class.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseViewHolder;

public class AddressAdapterDelegate$VH extends BaseViewHolder
{
	@BindView(R.id.crossings_button)
	ViewGroup crossings;
	@BindView(R.id.coordinate_text)
	TextView other;
	@BindView(R.id.separator)
	View separator;
	@BindView(R.id.address_text)
	TextView title;

	public AddressAdapterDelegate$VH(View view)
	{
		super(view);
	}
}
