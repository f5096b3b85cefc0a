/*
 * A view holder for a discover row. It holds an icon, a title, a secondary text, a header layout,
 * a results layout and three DiscoverResultItem slots, all assigned by the binding class.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sysator.ui.common.lists.views.DiscoverResultItem;

import ndrive.BaseViewHolder;

class DiscoverAdapterDelegate$VH extends BaseViewHolder
{
	@BindView(com.kartatech.karta.gps.fr.R.id.results_layout)
	LinearLayout content;
	@BindView(com.kartatech.karta.gps.fr.R.id.row_header)
	LinearLayout header;
	@BindView(R.id.icon)
	ImageView icon;
	@BindView(com.kartatech.karta.gps.fr.R.id.other_text)
	TextView other;
	/**
	 * Results are held in three separate fields rather than a list, one field for each layout ID.
	 */
	@BindView(com.kartatech.karta.gps.fr.R.id.discover_result1)
	DiscoverResultItem result1;
	@BindView(com.kartatech.karta.gps.fr.R.id.discover_result2)
	DiscoverResultItem result2;
	@BindView(com.kartatech.karta.gps.fr.R.id.discover_result3)
	DiscoverResultItem result3;
	@BindView(com.mopub.mobileads.R.id.title_text)
	TextView title;

	public DiscoverAdapterDelegate$VH(View view)
	{
		super(view);
	}
}
