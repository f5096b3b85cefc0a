/*
 * Abstract base for a speed limit widget: a container holding a text view, both bound by id, plus
 * a show/hide animation for the container. Subclasses supply setMode. The base handles the
 * displayed value and the fade-and-slide animation, and it reads both views through its getters.
 */
package com.sysator.ui.common.views;

import com.kartatech.karta.gps.fr.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import ndrive.BaseCustomView;
import ndrive.DisplayUtils;
import ndrive.NavigationMode;
import ndrive.SharedHelpers;
import ndrive.SpeedLimitVisibilityTask;

public abstract class BaseNSpeedLimit extends BaseCustomView {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Bound as optional, so it can be null when the layout has no speed_limit view.
     * animateVisibility needs it to be non-null.
     */
    @BindView(R.id.speed_limit) public ViewGroup speedLimitContainer;

    @BindView(R.id.speed_limit_text) public TextView speedLimitText;

    public BaseNSpeedLimit(final Context context, final AttributeSet attrs, final int defStyleAttr,
                           final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public abstract void setMode(final NavigationMode mode);

    /**
     * A null or empty speed shows "-" instead of a blank.
     */
    public final void setSpeed(final String speed) {
        getSpeedLimitText().setText((speed == null || speed.length() == 0) ? "-" : speed);
    }

    /**
     * Compares the container's current alpha with the target. Showing at exactly alpha 1, or
     * hiding at exactly 0, just sets the alpha with no animation. Otherwise, a show starts the
     * container 10dp low and slides it up to 0 while fading to 1, and a hide fades to 0 while
     * sliding down 10dp from 0. Example: hiding at alpha 0.4 resets translation to 0, then
     * animates to alpha 0 and translation 10dp.
     */
    public final void animateVisibility(final boolean isVisible) {
        float initAlpha = getSpeedLimitContainer().getAlpha();

        final boolean noAnimation = isVisible ? initAlpha == 1 : initAlpha == 0;
        if (noAnimation) {
            getSpeedLimitContainer().setAlpha(isVisible ? 1 : 0);
        }
        else {
            final float deltaY = DisplayUtils.dpToPx(10, getContext());

            getSpeedLimitContainer().setTranslationY(isVisible ? deltaY : 0);

            // Separate tasks run at the start and at the end of the animation. Both are built from
            // the same visibility flag and this view, and they differ only in the last argument.
            getSpeedLimitContainer()
                    .animate()
                    .alpha(isVisible ? 1 : 0)
                    .translationY(isVisible ? 0 : deltaY)
                    .withStartAction(new SpeedLimitVisibilityTask(isVisible, this, 0))
                    .withEndAction(new SpeedLimitVisibilityTask(isVisible, this, 1))
                    .setInterpolator(SharedHelpers.defaultInterpolator())
                    .start();
        }
    }

    /**
     * Returns the bound container, or null before binding or after unbind.
     */
    public final ViewGroup getSpeedLimitContainer() {

        final ViewGroup speedLimitContainer = this.speedLimitContainer;
        if (speedLimitContainer != null) {
            return speedLimitContainer;
        }
        return null;
    }

    public final void setSpeedLimitContainer(final ViewGroup speedLimitContainer) {
        this.speedLimitContainer = speedLimitContainer;
    }

    public final TextView getSpeedLimitText() {

        final TextView speedLimitText = this.speedLimitText;
        if (speedLimitText != null) {
            return speedLimitText;
        }
        return null;
    }

    public final void setSpeedLimitText(final TextView speedLimitText) {
        this.speedLimitText = speedLimitText;
    }
}
