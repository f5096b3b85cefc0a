/*
 * Shows radar alerts: the velocity text, the distance, an icon for a fixed radar or a zone start
 * or end, and a container that slides in and out. The presenter calls the show methods and
 * onVisibilityChanged. onVisibilityChanged passes along whether the fragment is resumed, which
 * decides between setting visibility directly and running a slide animation. The fixed icon spins
 * continuously with one animation built in the constructor. The cameraVisual setting keeps the
 * container hidden whenever it is off.
 */
package com.sysator.ui.navigation.presenters;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.AlertType;
import ndrive.DisplayUtils;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.RadarsToggleCallback;
import ndrive.AlertView;
import ndrive.RxStartupFragment;
import ndrive.SharedHelpers;
import ndrive.ThemeUtils;

@PresenterBinding(RxStartupFragment.class)
public class RadarsFragment extends PresenterFragment<RxStartupFragment> implements AlertView {

    @BindView(R.id.radars_velocity)
    TextView radarsVelocityText;
    @BindView(R.id.radars_distance)
    TextView radarsDistanceText;
    @BindView(R.id.radars_image)
    ImageView radarsImage;
    @BindView(R.id.radars_container)
    View radarsContainer;
    @BindView(R.id.radars_image_start)
    View zoneRadarsImageStart;
    @BindView(R.id.radars_image_end)
    View zoneRadarsImageEnd;
    /**
     * Built once per fragment and reused each time a fixed alert is shown.
     */
    public final RotateAnimation rotationAnimation;

    public RadarsFragment() {
        // Goes from 360 to 0 degrees, so the icon turns counter-clockwise about its own centre,
        // 0.5 and 0.5 relative to itself. Each turn takes 3000 ms and repeats without end.
        rotationAnimation = new RotateAnimation(360.f, 0.f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotationAnimation.setRepeatCount(RotateAnimation.INFINITE);
        // Linear interpolation keeps the speed constant, with no easing at each repeat.
        rotationAnimation.setInterpolator(new LinearInterpolator());
        rotationAnimation.setDuration(3000);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.radars_widget;
    }

    @Override
    public final void showVelocity(String str) {
        radarsVelocityText.setText(str);
    }

    @Override
    public final void showDistance(String str) {
        radarsDistanceText.setText(str);
        // A null or empty distance hides the distance text.
        radarsDistanceText.setVisibility(TextUtils.isEmpty(str) ? View.GONE : View.VISIBLE);
    }

    public final void updateRadarsVisibility(boolean visible, boolean isResuming) {
        // If the container is not bound, the call has no effect.
        if (radarsContainer == null) {
            return;
        }
        // The setting is read on every call. When it is off, the container is hidden whatever
        // visible says.
        boolean radarsEnabled = (Boolean) settings.alertGroup.cameraVisual.getValue();
        if (!radarsEnabled) {
            radarsContainer.setVisibility(View.GONE);
            return;
        }
        // When not resumed, the visibility is set directly with no animation.
        if (!isResuming) {
            radarsContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else {
            // When resumed, the container animates when showing, or when hiding one that is not
            // already gone. Hiding a container that is already gone does nothing.
            if (visible || radarsContainer.getVisibility() != View.GONE) {
                radarsContainer.setVisibility(View.VISIBLE);
                View container = radarsContainer;
                // The slide distance is the container's right edge within the root view, converted
                // to dp and negated. For example, a right edge at 300 dp gives -300, and outside
                // the phone layout the sign flips to +300.
                float containerRight = -DisplayUtils.pxToDp(ThemeUtils.boundsInAncestor(container, container.getRootView()).right, getContext());
                float dist = containerRight * (isPhoneLayout() ? 1 : -1);
                // A show starts displaced by dist and slides to 0. A hide starts at 0 and slides
                // to dist.
                radarsContainer.setTranslationX(visible ? dist : 0);
                radarsContainer.animate().translationX(visible ? 0 : dist).setInterpolator(SharedHelpers.getDecelerateInterpolator()).setListener(new RadarsToggleCallback(this, visible, 1));
            }
        }
    }

    @Override
    public final void showAlertType(final AlertType alertType) {
        // FIXED, ZONE_START and ZONE_END each show exactly one of the three icons. Any other type,
        // null included, hides all three.
        radarsImage.setVisibility(AlertType.FIXED == alertType ? View.VISIBLE : View.GONE);
        zoneRadarsImageStart.setVisibility(AlertType.ZONE_START == alertType ? View.VISIBLE : View.GONE);
        zoneRadarsImageEnd.setVisibility(AlertType.ZONE_END == alertType ? View.VISIBLE : View.GONE);

        // Only the fixed icon spins. For any other type the animation is cleared and detached from
        // the view, which stops it.
        if (AlertType.FIXED == alertType) {
            radarsImage.startAnimation(rotationAnimation);
        } else {
            radarsImage.clearAnimation();
            radarsImage.setAnimation(null);
        }
    }

    @Override
    public final void onVisibilityChanged(Boolean visible) {
        // isResumed picks between the direct path and the animated path in updateRadarsVisibility.
        updateRadarsVisibility(visible, isResumed());
    }
}
