package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sysator.ui.common.lists.views.DiscoverResultItem;

import ndrive.BaseViewHolder;

/**
 * A row with a header, an icon, title and other text, a content layout and three result item
 * views.
 */
class DiscoverAdapterDelegate$VH extends BaseViewHolder
{
	@BindView
	LinearLayout content;
	@BindView
	LinearLayout header;
	@BindView
	ImageView icon;
	@BindView
	TextView other;
	@BindView
	DiscoverResultItem result1;
	@BindView
	DiscoverResultItem result2;
	@BindView
	DiscoverResultItem result3;
	@BindView
	TextView title;

	public DiscoverAdapterDelegate$VH(View view)
	{
		super(view);
	}
}
