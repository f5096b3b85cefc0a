/*
 * Shows a RoundedProgressView between two optional text labels. Bar colors start from theme
 * attributes and may be overridden by XML attributes. Label texts come from XML or from the
 * setters, and progress is passed straight to the bar.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kartatech.karta.gps.fr.R;

import ndrive.Styleables;
import ndrive.ThemeUtils;

/**
 * Common component for showing progress with caption text.
 */
public class LabelProgressView extends FrameLayout {
    @BindView(R.id.left_label_text)
    TextView leftLabelText;
    @BindView(R.id.progressbar)
    RoundedProgressView progressBar;
    @BindView(R.id.right_label_text)
    TextView rightLabelText;

    public LabelProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.label_progress_layout, this, true);
        ButterKnife.bind(this, this);

        // Theme defaults, used when there are no attributes or when an attribute is missing.
        int barForegroundColor = ThemeUtils.resolveColor(context, R.attr.primary_color);
        int barBackgroundColor = ThemeUtils.resolveColor(context, R.attr.details_price_text_disabled_color);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.LABEL_PROGRESS_VIEW, 0, 0);
            barForegroundColor = ta.getColor(2, barForegroundColor);
            barBackgroundColor = ta.getColor(1, barBackgroundColor);

            final String leftLabel = ta.getString(0);
            final String rightLabel = ta.getString(3);

            // An empty or missing label leaves its text view with whatever visibility the inflated
            // layout gives it.
            if (!TextUtils.isEmpty(leftLabel)) {
                leftLabelText.setVisibility(VISIBLE);
                leftLabelText.setText(leftLabel);
            }

            if (!TextUtils.isEmpty(rightLabel)) {
                rightLabelText.setVisibility(VISIBLE);
                rightLabelText.setText(rightLabel);
            }

            // Recycled only after both strings are read, since the array must not be used after
            // recycle.
            ta.recycle();
        }

        // The colors are applied outside the attrs block so that the theme defaults still reach
        // the bar when there are no attributes.
        progressBar.setBarBackgroundColor(barBackgroundColor);
        progressBar.setBarForegroundColor(barForegroundColor);
    }

    public void setLeftLabel(String label) {
        if (TextUtils.isEmpty(label)) {
            // INVISIBLE rather than GONE keeps the label's space in the layout when the text is
            // cleared.
            leftLabelText.setVisibility(INVISIBLE);
        } else {
            leftLabelText.setVisibility(VISIBLE);
            leftLabelText.setText(label);
        }
    }

    public void setProgress(float percent) {
        progressBar.setProgress(percent);
    }

    /**
     * Follows the same empty and non-empty rules as setLeftLabel, applied to the right label.
     */
    public void setRightLabel(String label) {
        if (TextUtils.isEmpty(label)) {
            rightLabelText.setVisibility(INVISIBLE);
        } else {
            rightLabelText.setVisibility(VISIBLE);
            rightLabelText.setText(label);
        }
    }
}
