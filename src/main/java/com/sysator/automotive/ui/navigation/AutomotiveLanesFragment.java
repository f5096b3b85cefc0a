/*
 * Renders a row of lane-guidance icons into a container and animates the widget in or out. Lane
 * sizes are computed in onCreate and must be set before showLanes runs, because showLanes reads
 * them for each icon's layout params. Each showLanes call with a non-empty list rebuilds the row
 * from scratch and starts the show animation. It also registers the shared pre-draw listener when
 * more than one lane was added.
 */
package com.sysator.automotive.ui.navigation;

import android.graphics.PorterDuff;
import android.view.ViewGroup;

import butterknife.BindView;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;

import ndrive.LaneGuidanceActivity;
import ndrive.LanesView;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.ThemeUtils;

@PresenterBinding(LaneGuidanceActivity.class) public class AutomotiveLanesFragment extends PresenterFragment<LaneGuidanceActivity> implements LanesView {
	@BindView(R.id.lanes_container) ViewGroup lanesContainer;
	
	public int laneWidth;
	public int narrowLaneWidth;
	public int laneSpacing;
	public int laneHeight;
	
	/**
	 * Restored across recreation by the State annotation, and passed as the starting point of
	 * every visibility animation.
	 */
	@State float lanesShownPercentage = 0f;
	
	public final LanesPreDrawListener preDrawListener = new LanesPreDrawListener(this);
	
	@java.lang.Override public final int getLayoutResId() {
		return R.layout.automotive_lanes_widget;
	}
	
	@java.lang.Override public final void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Width and height are both 32 dp. A spaced lane takes 5 dp plus a 1 dp margin on each
		// side, 7 dp in all, against 32 dp for a normal lane.
		this.laneWidth = this.laneHeight = ndrive.DisplayUtils.dpToPx(32.0F, getContext());
		this.narrowLaneWidth = ndrive.DisplayUtils.dpToPx(5.0F, getContext());
		this.laneSpacing = ndrive.DisplayUtils.dpToPx(1.0F, getContext());
	}
	
	@java.lang.Override public final void showLanes(java.util.List<ndrive.LaneIconItem> lanes) {
		// The list must be non-null. An empty list only starts the hide animation and leaves the
		// previous icons in the container.
		if (lanes.isEmpty()) {
			ndrive.AnimationUtils2.animateVisibility(false, lanesShownPercentage, this, new LanesSlideListener(this, false));
		} else {
			lanesContainer.removeAllViews();
			
			for (ndrive.LaneIconItem lane : lanes) {
				android.widget.ImageView view = new android.widget.ImageView(getContext());
				view.setImageResource(lane.iconRes);
				android.view.ViewGroup.MarginLayoutParams params;
				if (lane.spaced) {
					params = new android.widget.LinearLayout.LayoutParams(narrowLaneWidth, laneHeight);
					params.setMargins(laneSpacing, 0, laneSpacing, 0);
				} else {
					params = new android.widget.LinearLayout.LayoutParams(laneWidth, laneHeight);
				}
				
				view.setLayoutParams(params);
				
				int colorRes = lane.active ? R.attr.automotive_lane_icon_color : R.attr.automotive_inactive_lane_icon_color;
				
				// SRC_IN paints the icon's opaque pixels in the resolved theme colour, so active
				// and inactive lanes differ only in tint.
				view.setColorFilter(ThemeUtils.resolveColor(getContext(), colorRes), PorterDuff.Mode.SRC_IN);
				
				if (lane.rotated) {
					view.setRotation(180f);
				}
				
				lanesContainer.addView(view);
			}
			
			if (lanesContainer.getChildCount() == 0) {
				ndrive.AnimationUtils2.animateVisibility(false, lanesShownPercentage, this, new LanesSlideListener(this, false));
			} else {
				ndrive.AnimationUtils2.animateVisibility(true, lanesShownPercentage, this, new LanesSlideListener(this, true));
				if (lanesContainer.getChildCount() > 1) {
					lanesContainer.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
				}
			}
		}
	}
}
