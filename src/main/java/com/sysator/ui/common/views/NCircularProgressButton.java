/*
 * Overlays a circular progress indicator on an icon and moves through IDLE, WAITING and WORKING
 * states driven by setProgress. A null progress means idle, a negative one means waiting, and any
 * other value means working; the indicator is visible only while working. Colors, icons and ripple
 * visibility come from XML attributes. When a secondary icon resource is set, the secondary image
 * view shows it in every state and the primary image view is hidden.
 */
package com.sysator.ui.common.views;

import androidx.core.content.ContextCompat;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.NCircularProgress;

import java.util.concurrent.TimeUnit;

import ndrive.ProgressStatus;
import ndrive.Styleables;
import ndrive.ThemeUtils;

/**
 * Button with circular progress displaying
 *
 * IDLE STATE
 *      shows download icon
 *
 * WAITING STATE
 *      shows cancel icon, pulsing
 *
 * WORKING STATE
 *      shows progress and cancel icon
 *
 * A secondary icon, if set, replaces the other icons in every state.
 */
public class NCircularProgressButton extends FrameLayout {

    /**
     * Zero is the missing-resource fallback for the three icon ids, and hasSecondaryIcon compares
     * against it.
     */
    public static final int DEFAULT_COLOR = 0;
    /**
     * Length of one pulse cycle, 2000 ms.
     */
    public static final long ANIMATION_DURATION = TimeUnit.SECONDS.toMillis(2);

    @BindView(R.id.action_fl)
    View actionFl;
    @BindView(R.id.circular_progress)
    NCircularProgress circularProgress;
    @BindView(R.id.icon_iv)
    ImageView downloadIconIv;
    @BindView(R.id.secondary_icon_iv)
    ImageView secondaryIconIv;
    public int downloadIconRes;
    public int cancelIconRes;
    public int secondaryIconRes;
    public ValueAnimator animator;
    /**
     * Null until the constructor's first setStatus, so that first call never hits the equality
     * early return.
     */
    public ProgressStatus status = null;
    /**
     * Optional floor for the displayed progress; null means no floor.
     */
    public Float minProgress = null;
    public int progressColor;
    public int iconColor;
    /**
     * Null without attributes; setRippleVisible treats null like false and hides actionFl.
     */
    public Boolean rippleVisible = null;

    public NCircularProgressButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.circular_progress_button_layout, this, true);
        ButterKnife.bind(this, this);

        if (attrs != null) {
            final TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.NCIRCULAR_PROGRESS_BUTTON, 0, 0);
            progressColor = ta.getColor(2, ThemeUtils.resolveColor(getContext(),R.attr.primary_color));
            iconColor = ta.getColor(0, ThemeUtils.resolveColor(getContext(),R.attr.primary_color));
            downloadIconRes = ta.getResourceId(1, DEFAULT_COLOR);
            cancelIconRes = ta.getResourceId(5, DEFAULT_COLOR);
            secondaryIconRes = ta.getResourceId(4, DEFAULT_COLOR);
            rippleVisible = ta.getBoolean(3, false);
            ta.recycle();
        }

        // Only the constructor sets these two visibilities, so the choice is fixed from the
        // attributes at creation.
        if(hasSecondaryIcon()){
            secondaryIconIv.setVisibility(VISIBLE);
            downloadIconIv.setVisibility(GONE);
        } else {
            secondaryIconIv.setVisibility(GONE);
            downloadIconIv.setVisibility(VISIBLE);
        }

        setImage(hasSecondaryIcon() ? secondaryIconRes : downloadIconRes);
        applyTint(progressColor,iconColor);
        // setProgress(null) moves status from null to IDLE, zeros the indicator and hides it; the
        // setStatus call after it then returns early because status is already IDLE.
        setProgress(null);
        setStatus(ProgressStatus.IDLE);
        setRippleVisible(rippleVisible);
    }

    public void setRippleVisible(Boolean rippleVisible) {
        actionFl.setVisibility(Boolean.TRUE.equals(rippleVisible)?VISIBLE:GONE);
    }

    /**
     * The parameter can hold any icon id; it goes to whichever image view is visible.
     */
    private void setImage(final int downloadIconRes) {
        if(hasSecondaryIcon()){
            secondaryIconIv.setImageResource(downloadIconRes);
        } else {
            downloadIconIv.setImageResource(downloadIconRes);
        }
    }

    public final boolean hasSecondaryIcon() {
        return secondaryIconRes != DEFAULT_COLOR;
    }

    private void setStatus(final ProgressStatus newStatus) {
        final int downloadIconRes = this.downloadIconRes;
        final int cancelIconRes = this.cancelIconRes;
        final int secondaryIconRes = this.secondaryIconRes;

        // Repeated calls with the same status are ignored, so a running WAITING pulse is not
        // restarted on every negative progress update.
        if (status == newStatus) return;

        status = newStatus;
        switch (newStatus) {

            case IDLE: //show download icon
                setImage(hasSecondaryIcon() ? secondaryIconRes : downloadIconRes);
                cancelAnimation();

                break;
            case WAITING: //show cancel icon, pulsing
                setImage(hasSecondaryIcon() ? secondaryIconRes : cancelIconRes);
                cancelAnimation();
                // Scale values go from 1 to 0.66 and back to 1, linearly, across each 2000 ms
                // cycle, repeating without end.
                animator = ValueAnimator.ofFloat(1f, 0.66f, 1f);
                animator.setDuration(ANIMATION_DURATION);
                animator.setRepeatMode(ValueAnimator.RESTART);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                // The phase comes from the device clock. At elapsedRealtime 12,345 ms the pulse
                // starts 345 ms into its cycle, so buttons entering WAITING at different times
                // pulse in step.
                animator.setCurrentPlayTime(SystemClock.elapsedRealtime() % ANIMATION_DURATION);
                animator.setInterpolator(new LinearInterpolator());
                animator.addUpdateListener(new DownloadIconScaleListener(this));
                animator.start();

                break;
            case WORKING: //show cancel icon
                setImage(hasSecondaryIcon() ?secondaryIconRes:cancelIconRes);
                cancelAnimation();

                break;
        }
    }

    /**
     * Both values are stored before the edit-mode return, so they reflect the last call even in
     * the layout editor.
     */
    public final void applyTint(final int color, final int tint) {
        this.progressColor = color;
        this.iconColor = tint;
        if (isInEditMode()) return;

        // A zero progress color makes the indicator transparent rather than leaving it untinted.
        if (color == 0) {
            circularProgress.setTint(ContextCompat.getColor(getContext(), android.R.color.transparent));
        } else {
            circularProgress.setTint(color);
        }

        if (tint == 0) {
            this.secondaryIconIv.clearColorFilter();
            this.downloadIconIv.clearColorFilter();
        } else {
            // SRC_IN keeps each icon's shape and replaces its colors with the tint.
            this.secondaryIconIv.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
            this.downloadIconIv.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
        }
    }

    public final void cancelAnimation() {
        // Only a running animator is cancelled and cleared, and the scale reset applies to
        // downloadIconIv alone.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            animator = null;
            downloadIconIv.setScaleX(1f);
            downloadIconIv.setScaleY(1f);
        }
    }

    public ProgressStatus getStatus() {
        return status;
    }

    public void setMinProgress(final Float minProgress) {
        this.minProgress = minProgress;
    }

    public void setProgress(final Float progress) {
        if (progress == null) {
            setStatus(ProgressStatus.IDLE);
            circularProgress.setProgress(0f);
            circularProgress.setVisibility(View.GONE);
        } else if (progress < 0f) {
            setStatus(ProgressStatus.WAITING);
            circularProgress.setProgress(0f);
            circularProgress.setVisibility(View.GONE);
        } else {
            setStatus(ProgressStatus.WORKING);
            // The floor lifts small values: minProgress 0.05 with progress 0.01 shows 0.05, while
            // values above the floor pass unchanged.
            if (this.minProgress != null) {
                circularProgress.setProgress(Math.max(this.minProgress, progress));
            } else {
                circularProgress.setProgress(progress);
            }

            circularProgress.setVisibility(VISIBLE);
        }
    }
}
