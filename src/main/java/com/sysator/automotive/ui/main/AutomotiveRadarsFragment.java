/*
 * Radar-alert widget fragment: the presenter pushes velocity, distance and alert type into the
 * bound views, and visibility changes either set the container's visibility directly or slide it
 * on or off screen. Views are bound in onCreateView. setRadarsVisible does nothing without a bound
 * container and always hides it when the camera-visual setting is off.
 */
package com.sysator.automotive.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kartatech.karta.gps.fr.R;

import ndrive.AlertType;
import ndrive.DisplayUtils;
import ndrive.RadarsToggleCallback;
import ndrive.AlertView;
import ndrive.RxStartupFragment;
import ndrive.SettingValue;
import ndrive.SharedHelpers;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.ThemeUtils;

@PresenterBinding(RxStartupFragment.class)
public class AutomotiveRadarsFragment extends PresenterFragment<RxStartupFragment> implements AlertView {
    @BindView(R.id.radars_container)
    View radarsContainer;

    @BindView(R.id.radars_distance)
    TextView radarsDistanceText;

    @BindView(R.id.radars_velocity)
    TextView radarsVelocityText;

    @BindView(R.id.radars_image_start)
    View radarsImageStart;

    @BindView(R.id.radars_image_end)
    View radarsImageEnd;

    @Override
    public final void showVelocity(String s) {
        this.radarsVelocityText.setText(s);
    }

    @Override
    public final void showDistance(String s) {
        this.radarsDistanceText.setText(s);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the distance text
        // instead of leaving an empty gap.
        this.radarsDistanceText.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
    }

    /**
     * visible is the requested visibility and animated selects the animated path. Nothing happens
     * while the container is unbound, and the config flag being off forces GONE whatever visible is.
     */
    public final void setRadarsVisible(boolean visible, boolean animated) {
        // Returns quietly when no view is bound, for example before onCreateView has bound the
        // fields or after unbind has cleared them.
        if (this.radarsContainer == null) {
            return;
        }
        if (!((Boolean) settings.alertGroup.cameraVisual.getValue()).booleanValue()) {
            this.radarsContainer.setVisibility(View.GONE);
            return;
        }

        if (!animated) {
            this.radarsContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else {
            // Without this return, an animated hide of a container that is already hidden would
            // make it visible below and then slide it out, causing a brief flash.
            if (!visible && this.radarsContainer.getVisibility() == View.GONE) {
                return;
            }

            this.radarsContainer.setVisibility(View.VISIBLE);
            // Example: if the converted right edge comes to P pixels, the offset is +P in
            // left-to-right layouts and -P in right-to-left ones.
            View radarsContainer = this.radarsContainer;
            // Slide the container fully off its side of the screen
            float offset = -DisplayUtils.toPixels(ThemeUtils.boundsInAncestor(radarsContainer, radarsContainer.getRootView()).right, getContext()) * (ThemeUtils.isRtl(getContext()) ? 1.0f : -1.0f);
            // Showing starts off-screen at offset and animates to 0; hiding animates from 0 to offset.
            this.radarsContainer.setTranslationX(visible ? offset : 0.0f);

            this.radarsContainer.animate().translationX(visible ? 0.0f : offset).setInterpolator(SharedHelpers.defaultInterpolator()).setListener(new RadarsToggleCallback(this, visible, 0));
        }
    }

    @Override
    public final void showAlertType(AlertType m) {
        // Ordinals 1 and 3 fall through to show the start image and hide the end one, ordinal 2
        // does the reverse, and any other ordinal, such as 0, leaves both images as they are.
        int ordinal = m.ordinal();
        if (ordinal != 1) {
            if (ordinal == 2) {
                this.radarsImageStart.setVisibility(View.GONE);
                this.radarsImageEnd.setVisibility(View.VISIBLE);
                return;
            } else if (ordinal != 3) {
                return;
            }
        }

        this.radarsImageStart.setVisibility(View.VISIBLE);
        this.radarsImageEnd.setVisibility(View.GONE);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // Inflated without attaching because the fragment returns the view to be added by its
        // container; ButterKnife.bind then fills the @BindView fields through the matching binding
        // class.
        View inflate = layoutInflater.inflate(R.layout.automotive_radars_widget, viewGroup, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        // Stops a slide that is still running before the view is torn down.
        this.radarsContainer.animate().cancel();
        super.onDestroyView();
    }

    @Override
    public final void onVisibilityChanged(Boolean bool) {
        // Slides only when the fragment is resumed; before that, changes apply at once without
        // animation.
        setRadarsVisible(bool, isResumed());
    }

}
