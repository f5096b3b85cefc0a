/*
 * Sizes a speed-limit widget for the current navigation mode, on top of what the base class sets
 * up, with one extra label view. setMode uses the mode's ordinal to pick a compact or a larger
 * box. For that box it sets this widget's padding, the container's width and height, the label's
 * text size and an auto-size range for the speed text. The label field is filled by
 * NSpeedLimitUsa_ViewBinding, so it is null before binding runs and after unbind.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import androidx.core.widget.AutoSizeableTextView;
import androidx.core.widget.TextViewCompat;
import ndrive.DisplayUtils;
import ndrive.NavigationMode;

public final class NSpeedLimitUsa extends BaseNSpeedLimit {

    /**
     * Filled from the view with id speed_limit_label by the generated binding class, and set back
     * to null when that binding is unbound.
     */
    @BindView(R.id.speed_limit_label)
    public TextView speedLimitLabel;

    public NSpeedLimitUsa(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0, 0);
    }

    /**
     * Returns the bound label, or null when binding has not run or has been cleared; setMode calls
     * setTextSize on the result without a null check, so it needs a bound label.
     */
    public final TextView getSpeedLimitLabel() {
        TextView localLabel = speedLimitLabel;
        if (localLabel != null) {
            return localLabel;
        }
        return null;
    }

    @Override
    public int getLayout() {
        // Overrides the base class to name the layout resource for this widget variant.
        return R.layout.speed_limit_widget_usa;
    }

    @Override
    public void setMode(final NavigationMode navigationMode) {
        TextView fittingTv;
        // Only ordinals 0, 1 and 2 are handled; any other mode leaves padding, container size and
        // text settings as they were.
        switch (navigationMode.ordinal()) {
            // first two modes use the compact size
            case 0:
            case 1:
                // The params object is changed in place and no setLayoutParams call follows, so
                // the new width and height depend on a later layout pass.
                ViewGroup.LayoutParams compactParams = getSpeedLimitContainer().getLayoutParams();
                // Padding goes on this whole widget, while the width and height below go on the
                // container's layout params.
                int compactPadding = DisplayUtils.dpToPx(3, getContext());
                setPadding(compactPadding, compactPadding, compactPadding, compactPadding);
                // Compact box: 40 by 48 dp with 3 dp padding and an 8 dip label.
                compactParams.width = DisplayUtils.dpToPx(40, getContext());
                compactParams.height = DisplayUtils.dpToPx(48, getContext());
                getSpeedLimitLabel().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
                fittingTv = getSpeedLimitText();

                // On API 27 and up, TextViewCompat handles auto-sizing. Below that, only an
                // AutoSizeableTextView can auto-size, and a plain TextView keeps its fixed size.
                // Example: 18 to 28 dip in steps of 2 gives 18, 20, 22, 24, 26, 28.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(fittingTv, 18, 28, 2, TypedValue.COMPLEX_UNIT_DIP);
                } else if (fittingTv instanceof AutoSizeableTextView) {
                    ((AutoSizeableTextView) fittingTv).setAutoSizeTextTypeUniformWithConfiguration(18, 28, 2, TypedValue.COMPLEX_UNIT_DIP);
                }
                break;
            case 2:
                // Larger box for ordinal 2: 56 by 64 dp with 4 dp padding and a 10 dip label.
                ViewGroup.LayoutParams largeParams = getSpeedLimitContainer().getLayoutParams();
                int largePadding = DisplayUtils.dpToPx(4, getContext());
                setPadding(largePadding, largePadding, largePadding, largePadding);
                largeParams.width = DisplayUtils.dpToPx(56, getContext());
                largeParams.height = DisplayUtils.dpToPx(64, getContext());
                getSpeedLimitLabel().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                fittingTv = getSpeedLimitText();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    // Stepping by 2 from 25 gives 25, 27, 29, 31, 33, 35; 36 is never reached, so
                    // 35 is the largest size.
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(fittingTv, 25, 36, 2, TypedValue.COMPLEX_UNIT_DIP);
                } else if (fittingTv instanceof AutoSizeableTextView) {
                    ((AutoSizeableTextView) fittingTv).setAutoSizeTextTypeUniformWithConfiguration(25, 36, 2, TypedValue.COMPLEX_UNIT_DIP);
                }
                break;
        }
    }

    /**
     * Lets code other than the binding class replace the label used by setMode.
     */
    public final void setSpeedLimitLabel(TextView speedLimitLabel) {
        this.speedLimitLabel = speedLimitLabel;
    }
}
