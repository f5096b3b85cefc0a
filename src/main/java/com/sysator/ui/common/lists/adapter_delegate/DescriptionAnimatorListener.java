/*
 * Handles animator callbacks that finish or undo the switch between a holder's collapsed and
 * expanded description views. The type decides which view is touched. With types 1 and 3, the
 * outgoing view is hidden when the animation ends. With types 0 and 2, a cancel restores the
 * starting state. Any other type and callback pair falls through to the adapter's empty default.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class DescriptionAnimatorListener
	extends
		AnimatorListenerAdapter
{

	public final DescriptionAdapterDelegate$VH viewHolder;
	public final int type;

	public DescriptionAnimatorListener(DescriptionAdapterDelegate$VH viewHolder, int type)
	{
		super();
		this.type = type;
		this.viewHolder = viewHolder;
	}

	@Override
	public void onAnimationEnd(Animator animation)
	{
		switch (type)
		{
			case 1:
				viewHolder.descriptionCollapsed.setVisibility(View.GONE);
				break;
			case 3:
				viewHolder.descriptionExpanded.setVisibility(View.GONE);
				break;
			default:
				super.onAnimationEnd(animation);
		}
	}

	@Override
	public void onAnimationCancel(Animator animation)
	{
		switch (type)
		{
			case 0:
				// After a cancel only the collapsed view stays visible, so the row does not show
				// both texts at once.
				viewHolder.descriptionExpanded.setVisibility(View.GONE);
				viewHolder.descriptionCollapsed.setVisibility(View.VISIBLE);
				break;
			case 2:
				viewHolder.descriptionCollapsed.setVisibility(View.GONE);
				viewHolder.descriptionExpanded.setVisibility(View.VISIBLE);
				break;
			default:
				super.onAnimationCancel(animation);
		}
	}
}
