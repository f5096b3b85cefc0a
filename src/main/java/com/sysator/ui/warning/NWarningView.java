/*
 * Shows a single warning card with an icon, a title, a distance, a seek-bar progress line, an
 * auto-dismiss ring with its icon, and two feedback buttons, all filled in by
 * NWarningView_ViewBinding. applyStyle paints the card from theme attribute ids: it builds a
 * rounded left-to-right gradient background and tints the text, the ring and the dismiss icon.
 * applyStyleWithDefaults lets a bit mask swap any of the five colours for a fixed theme attribute.
 * The remaining setters push content, visibility and click listeners into the bound views, so each
 * of them needs the binding to have run first. The getters and setters expose and replace those
 * field references.
 */
package com.sysator.ui.warning;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.kartatech.karta.gps.fr.R;

import ndrive.ContinuationIntrinsics;
import ndrive.BaseCustomView;
import ndrive.DisplayUtils;
import ndrive.ThemeUtils;
import ndrive.TouchConsumer;

public class NWarningView extends BaseCustomView {
    /**
     * Mask value with no bits set; passed to applyStyleWithDefaults, it keeps every colour the
     * caller supplied.
     */
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Each bound field stays null until NWarningView_ViewBinding assigns it and becomes null again
     * after unbind(), so the methods below throw NullPointerException if called outside that
     * window.
     */
    public @BindView(R.id.warning_layout) View warningContainer;
    public @BindView(R.id.warning_icon) ImageView warningIcon;
    public @BindView(R.id.warning_title) TextView warningTitle;
    public @BindView(R.id.warning_distance) TextView warningDistance;
    public @BindView(R.id.auto_dismiss_container) View autoDismissContainer;
    public @BindView(R.id.indicator_auto_dismiss) CircularProgressIndicator autoDismissIndicator;
    public @BindView(R.id.dismiss_icon) ImageView autoDismissIcon;
    public @BindView(R.id.positive_feedback) View positiveFeedbackBtn;
    public @BindView(R.id.positive_feedback_img) ImageView positiveFeedbackImg;
    public @BindView(R.id.negative_feedback) View negativeFeedbackBtn;
    public @BindView(R.id.negative_feedback_img) ImageView negativeFeedbackImg;
    public @BindView(R.id.warning_progress) SeekBar warningProgress;
    public NWarningView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0, 0);
    }


    /**
     * Each bit of defaultMask picks a default: 0x1 start, 0x2 end, 0x4 text, 0x8 stroke, 0x10
     * icon. A set bit replaces the matching argument with a fixed theme attribute, and a clear bit
     * keeps it. For example, mask 0x5 uses the default gradient start and text colours with the
     * caller's end, stroke and icon ids. Bits above 0x10 are ignored, and the feedback buttons are
     * always made visible.
     */
    public static void applyStyleWithDefaults(final NWarningView view,
                                              final int gradientStartColor,
                                              final int gradientEndColor,
                                              final int textColor,
                                              final int strokeColor,
                                              final int iconColor,
                                              final boolean progressVisible,
                                              final int defaultMask) {

        // The values passed on are attribute ids either way, because applyStyle resolves every
        // colour argument through the theme.
        view.applyStyle(
            (defaultMask & 0x1) != 0 ? R.attr.warning_high_gradient_start_color: gradientStartColor,
            (defaultMask & 0x2) != 0 ? R.attr.warning_high_gradient_end_color: gradientEndColor,
            (defaultMask & 0x4) != 0 ? R.attr.warning_high_text_color: textColor,
            (defaultMask & 0x8) != 0 ? R.attr.dismiss_stroke_color: strokeColor,
            (defaultMask & 0x10) != 0 ? R.attr.dismiss_icon_color: iconColor,
            true,
            progressVisible
        );
    }

    /**
     * The colour arguments are theme attribute ids, not colour ints. Each one is resolved against
     * this view's context through ThemeUtils.resolveColor.
     */
    public final void applyStyle(final int gradientStartColor,
                                 final int gradientEndColor,
                                 final int textColor,
                                 final int strokeColor,
                                 final int iconColor,
                                 final boolean feedbackBtnVisible,
                                 final boolean progressVisible) {


        View warningCont = getWarningContainer();
        // Both gradient stops are resolved against this view's theme, so the same attribute ids
        // can give different colours under different themes.
        final GradientDrawable gradient = new GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            new int[]{
                ThemeUtils.resolveColor(getContext(), gradientStartColor),
                ThemeUtils.resolveColor(getContext(), gradientEndColor)
            }
        );
        gradient.setShape(GradientDrawable.RECTANGLE);
        // The 8 dp radius is converted to pixels with the container's display metrics, so the
        // rounding keeps its physical size across screen densities.
        gradient.setCornerRadius(DisplayUtils.dpToPx(8f, warningCont.getContext()));
        warningCont.setBackground(gradient);

        getWarningTitle().setTextColor(ThemeUtils.resolveColor(getContext(), textColor));
        getWarningDistance().setTextColor(ThemeUtils.resolveColor(getContext(), textColor));

        getAutoDismissIndicator().setIndicatorColor(ThemeUtils.resolveColor(getContext(), strokeColor));
        getAutoDismissIcon().setImageTintList(ColorStateList.valueOf(ThemeUtils.resolveColor(getContext(), iconColor)));

        // GONE frees the buttons' space in the layout instead of leaving a blank gap.
        getPositiveFeedbackBtn().setVisibility(feedbackBtnVisible ? View.VISIBLE : View.GONE );
        getNegativeFeedbackBtn().setVisibility(feedbackBtnVisible ? View.VISIBLE : View.GONE);

        getWarningProgress().setVisibility(progressVisible ? View.VISIBLE : View.GONE);
        // A new TouchConsumer is set as the seek bar's touch listener on each call, replacing any
        // earlier listener; what happens to the touches is up to TouchConsumer.
        getWarningProgress().setOnTouchListener(new TouchConsumer(1));
    }

    @Override
    public int getLayout() {
        // Layout resource for this view; it must contain every id that NWarningView_ViewBinding
        // looks up, because each lookup there is a required one.
        return R.layout.nwarning;
    }

    /**
     * Moves the seek-bar line. Java picks this overload for an int argument, so passing 50 and
     * passing 50f update different views.
     */
    public final void setLineStringProgress(final int progress) {
        getWarningProgress().setProgress(progress);
    }

    /**
     * Drives the auto-dismiss ring, not the seek bar. The float is rounded to the nearest int
     * (37.6 becomes 38), and the change is animated unless percent is exactly 0, so a reset to
     * zero jumps without animation.
     */
    public final void setLineStringProgress(final float percent) {
        getAutoDismissIndicator().setProgressCompat(Math.round(percent), percent != 0);
    }

    public final void setIcon(final int iconRes) {
        getWarningIcon().setImageResource(iconRes);
    }

    /**
     * Takes a string resource id and looks the text up in this view's context, rather than taking
     * a literal string.
     */
    public final void setTitle(final int stringRes) {
        getWarningTitle().setText(getContext().getString(stringRes));
    }

    public final void setDistance(final String distance) {
        getWarningDistance().setText(distance);
    }

    public final void setDistanceVisible(final boolean visible) {
        // INVISIBLE rather than GONE keeps the distance's space in the layout while it is hidden.
        getWarningDistance().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The whole auto-dismiss container receives the click, not just the ring.
     */
    public final void setAutoDismissClickListener(final View.OnClickListener listener) {
        getAutoDismissContainer().setOnClickListener(listener);
    }

    public final void setPositiveFeedbackClickListener(final View.OnClickListener listener) {
        getPositiveFeedbackBtn().setOnClickListener(listener);
    }

    public final void setNegativeFeedbackClickListener(final View.OnClickListener listener) {
        getNegativeFeedbackBtn().setOnClickListener(listener);
    }

    public final View getWarningContainer() {
        return warningContainer;
    }

    /**
     * Setters only replace the field reference that the methods above use; they do not add the new
     * view to this view's hierarchy.
     */
    public final void setWarningContainer(final View warningContainer) {
        this.warningContainer = warningContainer;
    }

    public final ImageView getWarningIcon() {
        return warningIcon;
    }

    public final void setWarningIcon(final ImageView warningIcon) {
        this.warningIcon = warningIcon;
    }

    public final TextView getWarningTitle() {
        return warningTitle;
    }

    public final void setWarningTitle(final TextView warningTitle) {
        this.warningTitle = warningTitle;
    }

    public final TextView getWarningDistance() {
        return warningDistance;
    }

    public final void setWarningDistance(final TextView warningDistance) {
        this.warningDistance = warningDistance;
    }

    public final View getAutoDismissContainer() {
        return autoDismissContainer;
    }

    public final void setAutoDismissContainer(final View autoDismissContainer) {
        this.autoDismissContainer = autoDismissContainer;
    }

    public final CircularProgressIndicator getAutoDismissIndicator() {
        return autoDismissIndicator;
    }

    public final void setAutoDismissIndicator(final CircularProgressIndicator autoDismissIndicator) {
        this.autoDismissIndicator = autoDismissIndicator;
    }

    public final ImageView getAutoDismissIcon() {
        return autoDismissIcon;
    }

    public final void setAutoDismissIcon(final ImageView autoDismissIcon) {
        this.autoDismissIcon = autoDismissIcon;
    }

    public final View getPositiveFeedbackBtn() {
        return positiveFeedbackBtn;
    }

    public final void setPositiveFeedbackBtn(final View positiveFeedbackBtn) {
        this.positiveFeedbackBtn = positiveFeedbackBtn;
    }

    public final ImageView getPositiveFeedbackImg() {
        return positiveFeedbackImg;
    }

    public final void setPositiveFeedbackImg(final ImageView positiveFeedbackImg) {
        this.positiveFeedbackImg = positiveFeedbackImg;
    }

    public final View getNegativeFeedbackBtn() {
        return negativeFeedbackBtn;
    }

    public final void setNegativeFeedbackBtn(final View negativeFeedbackBtn) {
        this.negativeFeedbackBtn = negativeFeedbackBtn;
    }

    public final ImageView getNegativeFeedbackImg() {
        return negativeFeedbackImg;
    }

    public final void setNegativeFeedbackImg(final ImageView negativeFeedbackImg) {
        this.negativeFeedbackImg = negativeFeedbackImg;
    }

    public final SeekBar getWarningProgress() {
        return warningProgress;
    }

    public final void setWarningProgress(final SeekBar warningProgress) {
        this.warningProgress = warningProgress;
    }
}
