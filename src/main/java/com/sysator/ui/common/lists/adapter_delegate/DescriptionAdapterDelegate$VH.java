package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sysator.ui.common.lists.views.EllipsizeTextView;

import ndrive.BaseViewHolder;

/**
 * A row with a header, an icon, title and other text, and both a collapsed and an expanded
 * description view.
 */
class DescriptionAdapterDelegate$VH extends BaseViewHolder
{
	@BindView
	EllipsizeTextView descriptionCollapsed;
	@BindView
	TextView descriptionExpanded;
	@BindView
	LinearLayout header;
	@BindView
	ImageView icon;
	@BindView
	TextView other;
	@BindView
	TextView title;

	public DescriptionAdapterDelegate$VH(View view)
	{
		super(view);
	}
}
