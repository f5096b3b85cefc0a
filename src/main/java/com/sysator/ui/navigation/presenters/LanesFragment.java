/*
 * Shows lane-guidance icons in a horizontal container and animates the container in or out as the
 * lane list changes. onCreate converts the dp sizes to pixels. showLanes is called with each new
 * list and rebuilds one tinted ImageView per lane from those sizes. lanesShownPercentage is kept
 * in the saved instance state and handed to each visibility animation. When more than one icon is
 * shown, a pre-draw listener is added to the container's view tree.
 */
package com.sysator.ui.navigation.presenters;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;

import java.util.List;

import ndrive.AnimationUtils2;
import ndrive.DisplayUtils;
import ndrive.LaneGuidanceActivity;
import ndrive.LaneIconItem;
import ndrive.LanesView;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.ThemeUtils;

@PresenterBinding(LaneGuidanceActivity.class)
public class LanesFragment extends PresenterFragment<LaneGuidanceActivity> implements LanesView {

    @BindView(R.id.lanes_container)
    public ViewGroup lanesContainer;
    @State
    public float lanesShownPercentage = 0.0f;
    public int laneHeight;
    public int wideLaneWidth;
    public int narrowLaneWidth;
    public final LanesPreDrawListener preDrawListener = new LanesPreDrawListener(this);

    @Override
    public final int getLayoutResId() {
        return R.layout.lanes_widget;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        laneHeight = DisplayUtils.dpToPx(32f, requireContext());
        // Wide lanes are square, 32 dp by 32 dp. Spaced lanes are 5 dp wide and just as tall.
        wideLaneWidth = laneHeight;
        narrowLaneWidth = DisplayUtils.dpToPx(5, requireContext());
    }

    @Override
    public final void showLanes(List<LaneIconItem> lanes) {
        // An empty list animates the container out without removing its children, so the previous
        // icons remain in it while it hides.
        if (lanes.isEmpty()) {
            AnimationUtils2.animateVisibility(false, lanesShownPercentage, this, new LanesAnimationListener(this, false));
        } else {
            // Old icons are removed, so after each call the container holds only the new list.
            lanesContainer.removeAllViews();
            for (LaneIconItem lane : lanes) {
                ImageView iv = new ImageView(requireContext());
                iv.setImageResource(lane.iconRes);
                iv.setLayoutParams(lane.spaced ? new LinearLayout.LayoutParams(narrowLaneWidth, laneHeight) : new LinearLayout.LayoutParams(wideLaneWidth, laneHeight));
                // Active lanes take the lane_icon_color theme attribute and other lanes the
                // inactive one. SRC_IN keeps the icon's shape but replaces its colour.
                iv.setColorFilter(ThemeUtils.resolveColor(requireContext(), lane.active ? R.attr.lane_icon_color : R.attr.inactive_lane_icon_color), PorterDuff.Mode.SRC_IN);
                if (lane.rotated) {
                    // A view rotates about its centre by default, so 180 turns the icon upside
                    // down in place.
                    iv.setRotation(180);
                }
                lanesContainer.addView(iv);
            }
            if (lanesContainer.getChildCount() == 0) {
                AnimationUtils2.animateVisibility(false, lanesShownPercentage, this, new LanesAnimationListener(this, false));
            } else {
                AnimationUtils2.animateVisibility(true, lanesShownPercentage, this, new LanesAnimationListener(this, true));
                if (lanesContainer.getChildCount() > 1) {
                    // This listener is added only when two or more icons are shown.
                    lanesContainer.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
                }
            }
        }
    }

}
