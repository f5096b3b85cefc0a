/*
 * Sets the title, the status icon or spinner, and the row's click action for one voice preview,
 * reading a Pair3 of ContentData and DownloadState from the item. The state mapping matches
 * GalleryImageAdapterDelegate but uses the ic_voice_preview drawables rather than the overlay
 * ones. It acts on the whole row instead of an overlay, and since there is no success flag, every
 * item goes through the state switch.
 */
package com.sysator.ui.common.lists.adapter_delegate.gallery.preview;

import android.view.View;

import com.kartatech.karta.gps.fr.R;

import ndrive.AdapterDelegate;
import ndrive.BaseViewHolder;
import ndrive.ContentData;
import ndrive.DownloadState;
import ndrive.Pair3;
import ndrive.RecyclerViewHolder;
import ndrive.VoiceClickListener;
import ndrive.VoicePreviewItem;

/**
 * Binds a voice-only preview row from a VoicePreviewItem. The icon and the click action follow the
 * DownloadState ordinal.
 */
public final class SimpleVoiceAdapterDelegate extends AdapterDelegate {

	/**
	 * The caller chooses layoutRes and typeClass, but bind casts every item to VoicePreviewItem,
	 * so typeClass must match it.
	 */
	public SimpleVoiceAdapterDelegate(int layoutRes, Class typeClass) {
		super(layoutRes, typeClass);
	}

	@Override
	public final void bind(RecyclerViewHolder holder, Object object) {
		SimpleVoiceAdapterDelegate$VH viewHolder = (SimpleVoiceAdapterDelegate$VH) holder;
		VoicePreviewItem item = (VoicePreviewItem) object;
		final Pair3 content = item.pair;
		final ContentData data = (ContentData) content.first;
		final DownloadState downloadState = (DownloadState) content.second;
		viewHolder.voiceTitle.setText(data.title);

		// Icon and click action depend on the ordinal of the download state
		switch (downloadState.ordinal()) {
			// Ordinals 1, 4 and 5 share the play icon and 3 shows the stop icon. Ordinal 2 shows
			// only the spinner, and any other value hides both.
			case 1:
				viewHolder.voicePlayStatusIcon.setImageResource(R.drawable.ic_voice_preview_play);
				viewHolder.spinner.setVisibility(View.GONE);
				viewHolder.voicePlayStatusIcon.setVisibility(View.VISIBLE);
				break;
			case 2:
				viewHolder.voicePlayStatusIcon.setImageDrawable(null);
				viewHolder.voicePlayStatusIcon.setVisibility(View.GONE);
				viewHolder.spinner.setVisibility(View.VISIBLE);
				break;
			case 3:
				viewHolder.voicePlayStatusIcon.setImageResource(R.drawable.ic_voice_preview_stop);
				viewHolder.spinner.setVisibility(View.GONE);
				viewHolder.voicePlayStatusIcon.setVisibility(View.VISIBLE);
				break;
			case 4:
			case 5:
				viewHolder.voicePlayStatusIcon.setImageResource(R.drawable.ic_voice_preview_play);
				viewHolder.spinner.setVisibility(View.GONE);
				viewHolder.voicePlayStatusIcon.setVisibility(View.VISIBLE);
				break;
			default:
				viewHolder.voicePlayStatusIcon.setImageDrawable(null);
				viewHolder.voicePlayStatusIcon.setVisibility(View.GONE);
				viewHolder.spinner.setVisibility(View.GONE);
				break;
		}

		// A null action leaves the row unclickable whatever the state. Otherwise ordinals 1, 4 and
		// 5 pass code 0 to VoiceClickListener, 3 passes 1, and the rest turn clicks off; for
		// example, ordinal 4 shows the play icon and binds code 0.
		if (item.action == null) {
			viewHolder.itemView.setClickable(false);
		} else {
			viewHolder.itemView.setClickable(true);
			switch (downloadState.ordinal()) {
				case 1:
				case 4:
				case 5:
					viewHolder.itemView.setOnClickListener(new VoiceClickListener(item, 0));
					break;
				case 3:
					viewHolder.itemView.setOnClickListener(new VoiceClickListener(item, 1));
					break;
				default:
					viewHolder.itemView.setClickable(false);
					break;
			}
		}
	}

	@Override
	public final BaseViewHolder createViewHolder(View view) {
		return new SimpleVoiceAdapterDelegate$VH(view);
	}
}
