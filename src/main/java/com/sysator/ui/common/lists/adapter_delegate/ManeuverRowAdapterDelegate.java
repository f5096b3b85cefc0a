/*
 * Binds one roadbook maneuver row: an icon, two text lines, optional traffic and toll notes, a
 * turn number and a go-to icon. The text lines show either the checkpoint name above the
 * translated maneuver, or the maneuver above a localized next-maneuver line with the distance
 * coloured. The traffic and toll notes each set a flag that decides whether the shared info
 * container is shown. The row is clickable only when the model has a listener and the go-to icon
 * is not hidden.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.kartatech.karta.gps.fr.R;

import java.util.Locale;

import ndrive.AbstractModelProvider;
import ndrive.AdapterDelegate;
import ndrive.BaseViewHolder;
import ndrive.DistanceFormatter;
import ndrive.ManeuverIcons;
import ndrive.Maneuver;
import ndrive.ManeuverRow;
import ndrive.RecyclerViewHolder;
import ndrive.RoadbookEntryOld;
import ndrive.SearchResult2;
import ndrive.ThemeUtils;

public final class ManeuverRowAdapterDelegate extends AdapterDelegate
{

	/**
	 * When true, the go-to icon becomes INVISIBLE, keeping its space, and row clicks are also
	 * disabled.
	 */
	public final boolean hideGoToIcon;
	public final DistanceFormatter formatter;

	public ManeuverRowAdapterDelegate(DistanceFormatter formatter, boolean hideGoToIcon)
	{
		super(R.layout.maneuver_row, ManeuverRow.class);
		this.formatter = formatter;
		this.hideGoToIcon = hideGoToIcon;
	}

	@Override
	public BaseViewHolder createViewHolder(View view)
	{
		return new ManeuverAdapterDelegate$VH(view);
	}

	@Override
	public void bind(RecyclerViewHolder genericHolder, Object item)
	{
		ManeuverAdapterDelegate$VH holder = (ManeuverAdapterDelegate$VH) genericHolder;
		ManeuverRow model = (ManeuverRow) item;
		
		RoadbookEntryOld roadbook = model.entry;
		boolean goToClickable = model.clickListener != null && !hideGoToIcon;
		// Both the listener and the clickable flag are set on every bind, so a recycled holder
		// drops the previous row's click state.
		holder.layout.setOnClickListener(goToClickable ? model.clickListener : null);
		holder.layout.setClickable(goToClickable);

		holder.maneuverIcon.setImageResource(ManeuverIcons.iconFor(roadbook.maneuver.type));

		CharSequence mainText;
		CharSequence secondaryText;
		Context ctx = holder.itemView.getContext();
		Maneuver maneuver = roadbook.maneuver;
		SearchResult2 sr = roadbook.checkpoint;
		String translatedManeuver = roadbook.translatedManeuver;
		// && binds tighter than ||, so this reads isUsable() || (isCheckpoint && sr != null).
		// When isUsable() is true, sr goes to displayName even if it is null.
		if (roadbook.isUsable() || maneuver.type.isCheckpoint && sr != null)
		{
			mainText = AbstractModelProvider.displayName(sr);
			secondaryText = translatedManeuver;
		}
		else
		{
			mainText = translatedManeuver;
			// The formatted distance is passed into the resource string as its format argument.
			String distanceStr = formatter.formatDistance(roadbook.distance, null);
			String string = ctx.getResources().getString(roadbook.isCar
			                                             ? R.string.navigation_roadbook_next_maneuver_lbl
			                                             : R.string.navigation_pedestrian_roadbook_next_maneuver_lbl,
			                                             distanceStr);
			Spannable str = new SpannableString(string);
			// The resource string must contain the formatted distance: otherwise indexOf returns
			// -1 and setSpan throws. For example, with "300 m" inside "In 300 m", start is 3. The
			// second indexOf starts at 3 and finds the same occurrence, so end is 3 + 5 = 8.
			int distanceStart = string.indexOf(distanceStr);
			int distanceEnd = string.indexOf(distanceStr, distanceStart) + distanceStr.length();
			str.setSpan(new ForegroundColorSpan(ThemeUtils.resolveColor(ctx, R.attr.roadbook_maneuver_detail_distance_text_color)),
			            distanceStart,
			            distanceEnd,
			            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			secondaryText = str;
		}
		holder.firstTextLine.setText(mainText);
		holder.secondTextLine.setText(secondaryText);

		boolean visibleInfoText = false;
		// A traffic note needs both a positive distance and a positive delay. If either is 0 or
		// less, the note is hidden.
		if (roadbook.trafficDistance > 0 && roadbook.trafficDelay > 0)
		{
			String distanceStr = formatter.formatDistance(roadbook.trafficDistance, null);
			String durationStr = formatter.formatDuration(roadbook.trafficDelay);
			String format = ctx.getResources().getString(R.string.roadbook_traffic_info_lbl);
			String string = String.format(format, distanceStr, durationStr);
			Spannable str = new SpannableString(string);
			// The distance and the duration get separate colour attributes. Each span is placed at
			// the first occurrence of its own text.
			int distanceStart = string.indexOf(distanceStr);
			int distanceEnd = string.indexOf(distanceStr, distanceStart) + distanceStr.length();
			str.setSpan(new ForegroundColorSpan(ThemeUtils.resolveColor(ctx, R.attr.roadbook_maneuver_detail_distance_text_color)),
			            distanceStart,
			            distanceEnd,
			            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			int timeStart = string.indexOf(durationStr);
			int timeEnd = string.indexOf(durationStr, timeStart) + durationStr.length();
			str.setSpan(new ForegroundColorSpan(ThemeUtils.resolveColor(ctx, R.attr.roadbook_maneuver_detail_time_text_color)),
			            timeStart,
			            timeEnd,
			            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.maneuverTrafficText.setText(str);
			holder.maneuverTrafficText.setVisibility(View.VISIBLE);
			visibleInfoText = true;
		}
		else
		{
			// The text is cleared as well as hidden, so a recycled view shows no stale note.
			holder.maneuverTrafficText.setText("");
			holder.maneuverTrafficText.setVisibility(View.GONE);
		}

		if (roadbook.toll)
		{
			holder.maneuverTollText.setText(R.string.navigation_roadbook_partial_toll_road_lbl);
			holder.maneuverTollText.setVisibility(View.VISIBLE);
			visibleInfoText = true;
		}
		else
		{
			holder.maneuverTollText.setText("");
			holder.maneuverTollText.setVisibility(View.GONE);
		}

		// The container is shown when either the traffic note or the toll note is visible. It is
		// GONE when both are hidden.
		holder.maneuverInfo.setVisibility(visibleInfoText ? View.VISIBLE : View.GONE);

		// The number text is always set, but it is shown only when hasTurnNumber() returns true.
		holder.maneuverTurnNumber.setText(String.format(Locale.getDefault(), "%d", maneuver.turnNumber));
		holder.maneuverTurnNumber.setVisibility(maneuver.hasTurnNumber() ? View.VISIBLE : View.GONE);

		holder.maneuverGoToIcon.setVisibility(hideGoToIcon ? View.INVISIBLE : View.VISIBLE);
	}

}
