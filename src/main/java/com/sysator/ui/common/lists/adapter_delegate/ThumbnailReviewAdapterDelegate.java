/*
 * Serves two row kinds, chosen by viewType: 0 binds thumbnail images and 1 binds reviews. The
 * constructor picks the layout and model class by testing viewType == 1. createViewHolder and bind
 * switch on 0 and send every other value to the review branch. bind casts the holder and item to
 * the types of its branch, so they must come from the matching createViewHolder and model class.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;

import java.text.DateFormat;
import java.util.Date;

import ndrive.AdapterDelegate;
import ndrive.BaseViewHolder;
import ndrive.ClickDispatcher;
import ndrive.CropTransformation;
import ndrive.ExceptionWithCode;
import ndrive.ImageLoader;
import ndrive.RecyclerViewHolder;
import ndrive.Review;
import ndrive.ReviewRow;
import ndrive.ThemeUtils;
import ndrive.ThumbnailItem;

public final class ThumbnailReviewAdapterDelegate extends AdapterDelegate
{

	public final ImageLoader requestManager;
	public final int viewType;

	public ThumbnailReviewAdapterDelegate(ImageLoader requestManager, int viewType)
	{
		// The layout and the model class both follow viewType, so each instance is registered for
		// a single model class.
		super(viewType == 1 ? R.layout.details_review_item : R.layout.details_thumbnail_row_item,
		      viewType == 1 ? ReviewRow.class : ThumbnailItem.class);
		this.viewType = viewType;
		this.requestManager = requestManager;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void bind(RecyclerViewHolder genericHolder, Object item)
	{
		switch (viewType)
		{
			case 0:
				BasicImageViewListAdapterDelegate$VH viewHolder = (BasicImageViewListAdapterDelegate$VH) genericHolder;
				ThumbnailItem thumbnailItem = (ThumbnailItem) item;
				
				// Loads the thumbnail URL and shows a flat theme-coloured placeholder until it
				// arrives. The loaded image passes through CropTransformation before it reaches
				// the view.
				requestManager
					.with(Application.currentInstance)
					.asDrawable()
					.load(thumbnailItem.image.getUrl())
					.placeholder(new ColorDrawable(ThemeUtils.resolveColor(viewHolder.itemView.getContext(), R.attr.detail_screen_icons_color)))
					.transform(new CropTransformation(1), true)
					.into(viewHolder.thumbnail);
				viewHolder.thumbnail.setOnClickListener(new ImageClickListener(thumbnailItem, viewHolder));
				// The listener is always attached, but the view is clickable only when the item
				// has a host.
				viewHolder.thumbnail.setClickable(thumbnailItem.host != null);
				break;
			default:
				ReviewItemAdapterDelegate$VH holder = (ReviewItemAdapterDelegate$VH) genericHolder;
				ReviewRow dataModel = (ReviewRow) item;
				
				Review review = dataModel.review;
				// A user photo URL takes priority. Without one, the avatar depends on the source
				// ordinal, and ordinals above 11 throw ExceptionWithCode.
				if (!TextUtils.isEmpty(review.userPhotoUrl))
				{
					requestManager
						.with(Application.currentInstance)
						.asDrawable()
						.load(review.userPhotoUrl)
						.dontAnimate()
						.into(holder.userPhoto);
				}
				else
				{
					switch (review.source.ordinal())
					{
						// Reviews from Yelp without a user photo show the Yelp avatar
						case 3:
							holder.userPhoto.setImageResource(R.drawable.ic_yelp_avatar);
							break;
						// These sources set no image here.
						case 0:
						case 1:
						case 2:
						case 4:
						case 5:
						case 6:
						case 7:
						case 8:
						case 9:
						case 10:
						case 11:
							break;
						default:
							throw new ExceptionWithCode(14);
					}
				}
				if (!TextUtils.isEmpty(null))
				{
					holder.ratingImage.setVisibility(View.VISIBLE);
					requestManager
						.with(Application.currentInstance)
						.asDrawable()
						.load((String) null)
						.listener(new ReviewRatingLoadListener(holder))
						.into(holder.ratingImage);
				}
		
				holder.userName.setText(review.userName);
		
				Date date = review.date;
				// A null date leaves the date text as it was.
				if (date != null)
				{
					// Formats the date in the default locale's default date style.
					DateFormat dateFormat = DateFormat.getDateInstance();
					holder.date.setText(dateFormat.format(date));
				}
		
				holder.review.setText(review.text);
				
				// The listener and the clickable flag both follow callback, so a row without a
				// callback gets neither.
				holder.layout.setOnClickListener(dataModel.callback != null ? new ClickDispatcher(dataModel, 6) : null);
				holder.layout.setClickable(dataModel.callback != null);
				break;
		}
	}

	@Override
	public BaseViewHolder createViewHolder(View view)
	{
		// This must agree with the cast in bind: 0 gives image holders and any other value gives
		// review holders.
		switch (viewType)
		{
			case 0:
				return new BasicImageViewListAdapterDelegate$VH(view);
			default:
				return new ReviewItemAdapterDelegate$VH(view);
		}
	}
}
