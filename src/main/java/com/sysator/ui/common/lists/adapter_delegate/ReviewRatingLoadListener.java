/*
 * Handles the load result for a review's rating image. On a failed load it hides the image view so
 * no empty slot remains. A successful load changes nothing.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;

import ndrive.LoadListener;

public final class ReviewRatingLoadListener extends LoadListener
{
	public final ReviewItemAdapterDelegate$VH viewHolder;

	public ReviewRatingLoadListener(ReviewItemAdapterDelegate$VH viewHolder)
	{
		this.viewHolder = viewHolder;
	}

	@Override
	public void onLoaded(boolean loaded)
	{
		if (!loaded)
			viewHolder.ratingImage.setVisibility(View.GONE);
	}
}
