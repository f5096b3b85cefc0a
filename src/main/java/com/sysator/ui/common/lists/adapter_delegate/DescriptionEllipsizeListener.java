/*
 * Hides the holder's other view once the collapsed description reports that it is not ellipsized.
 * It then detaches itself, so later reports are not delivered. A report of true changes nothing.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;

import ndrive.EllipsizeListener;

public final class DescriptionEllipsizeListener implements EllipsizeListener
{
	public final DescriptionAdapterDelegate$VH viewHolder;

	public DescriptionEllipsizeListener(DescriptionAdapterDelegate$VH viewHolder)
	{
		this.viewHolder = viewHolder;
	}

	@Override
	public void onEllipsizeChanged(boolean ellipsized)
	{
		if (!ellipsized)
		{
			viewHolder.other.setVisibility(View.GONE);
			viewHolder.descriptionCollapsed.setOnEllipsizeListener(null);
		}
	}
}
