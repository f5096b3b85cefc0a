/*
 * Lays out and animates the driving warnings: traffic lights, a generic warning and matrix sign
 * portals, all inside one constraint layout. onViewCreated pins these three groups to the start or
 * end side. animateGroupVisibility slides and fades a group in or out. blinkAnimation is built
 * once per fragment instance.
 */
package com.sysator.ui.warning;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.AnimationEndAction;
import ndrive.AnimationStartAction;
import ndrive.LayoutConstraints;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;

@PresenterBinding(WarningPresenter.class)
public final class WarningFragment extends PresenterFragment<WarningPresenter> {

    @BindView(R.id.warnings_container) public ConstraintLayout container;
    @BindView(R.id.traffic_lights_list) public LinearLayout trafficLightsList;
    @BindView(R.id.generic_warning_container) public NWarningView genericWarningContainer;
    @BindView(R.id.matrix_sign_portal_list) public LinearLayout matrixSignPortalList;

    /**
     * Fades from transparent to opaque over 850 ms and back in reverse, forever, so one full blink
     * lasts 1700 ms; nothing here starts it.
     */
    public final AlphaAnimation blinkAnimation;
    public ndrive.DistanceFormatter distanceFormatter;

    public WarningFragment() {
        blinkAnimation = new AlphaAnimation(0, 1);
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setDuration(850);
        blinkAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        blinkAnimation.setRepeatMode(Animation.REVERSE);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_warning;
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final String argAlignStart = "argAlignStart";
        // START only when the layout is compact and the caller passed true for argAlignStart; a
        // missing argument reads as false, which gives END.
        final int rule = (isCompactLayout() && requireArguments().getBoolean(argAlignStart, false)) ? ConstraintSet.START : ConstraintSet.END;
        final LayoutConstraints set = new LayoutConstraints();
        set.clone(container);
        // Each group is connected on the chosen side and on top, with the same two rules for all
        // three.
        set.connect(R.id.traffic_lights_list, rule, rule);
        set.connect(R.id.traffic_lights_list, ConstraintSet.TOP, ConstraintSet.TOP);
        set.connect(R.id.generic_warning_container, rule, rule);
        set.connect(R.id.generic_warning_container, ConstraintSet.TOP, ConstraintSet.TOP);
        set.connect(R.id.matrix_sign_portal_list, rule, rule);
        set.connect(R.id.matrix_sign_portal_list, ConstraintSet.TOP, ConstraintSet.TOP);
        // apply them
        set.applyTo(container);
        // Clears any stored set, so the params written by applyTo drive the next layout pass.
        container.setConstraintSet(null);
        container.requestLayout();
    }

    /**
     * The parameter shadows the container field, so any ViewGroup can be animated, not only the
     * fragment's root.
     */
    public final void animateGroupVisibility(ViewGroup container, boolean visible) {
        final ViewGroup animatedView = container;
        // Starting Y: an already visible group being shown keeps its Y, a hiding group starts at
        // 0, and a showing group with no height yet starts at 280; otherwise the group starts at
        // its height. Example: showing a hidden group 120 px tall sets Y to 120.
        animatedView.setY(visible && animatedView.getVisibility() == View.VISIBLE ? animatedView.getY()
                : !visible ? 0.0f
                : visible && animatedView.getHeight() == 0 ? 280.0f
                : visible && animatedView.getHeight() != 0 ? animatedView.getHeight() : animatedView.getY());
        // Over 300 ms, translationY moves to 0 when showing or to the group's height when hiding,
        // while alpha goes to 1 or 0. The start and end actions receive the group and the visible
        // flag.
        animatedView.animate()
                .setDuration(300)
                .translationY(visible ? 0 : animatedView.getHeight())
                .alpha(visible ? 1.0f : 0.0f)
                .withStartAction(new AnimationStartAction(4, animatedView, visible))
                .withEndAction(new AnimationEndAction(3, this, animatedView, visible)).start();
    }
}
