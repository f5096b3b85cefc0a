/*
 * A view holder for a description row. It has an icon, a title, a secondary text and a header
 * layout, plus an EllipsizeTextView for the collapsed description and a TextView for the expanded
 * one, all set by the binding class.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sysator.ui.common.lists.views.EllipsizeTextView;

import ndrive.BaseViewHolder;

class DescriptionAdapterDelegate$VH extends BaseViewHolder
{
	@BindView(com.kartatech.karta.gps.fr.R.id.description_collapsed)
	EllipsizeTextView descriptionCollapsed;
	@BindView(com.kartatech.karta.gps.fr.R.id.description_expanded)
	TextView descriptionExpanded;
	@BindView(com.kartatech.karta.gps.fr.R.id.row_header)
	LinearLayout header;
	@BindView(R.id.icon)
	ImageView icon;
	@BindView(com.kartatech.karta.gps.fr.R.id.other_text)
	TextView other;
	@BindView(com.mopub.mobileads.R.id.title_text)
	TextView title;

	public DescriptionAdapterDelegate$VH(View view)
	{
		super(view);
	}
}
