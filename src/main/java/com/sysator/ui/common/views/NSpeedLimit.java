/*
 * A speed limit widget that supplies its layout through getLayout and adjusts the limit text for
 * each navigation mode, chosen by the mode's ordinal.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.kartatech.karta.gps.fr.R;

import ndrive.DisplayUtils;
import ndrive.NavigationMode;
import ndrive.ThemeUtils;

public final class NSpeedLimit extends BaseNSpeedLimit {

    public NSpeedLimit(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0, 0);
    }

    @Override
    public void setMode(final NavigationMode mode) {
        // Only ordinals 0, 1 and 2 are handled, and other modes change nothing. Ordinals 0 and 1
        // change only the text size, leaving color, size and margin as earlier calls set them.
        switch (mode.ordinal()) {
            case 0:
                getSpeedLimitText().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f);
                break;
            case 1:
                getSpeedLimitText().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 27f);
                break;
            case 2:
                getSpeedLimitText().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25f);
                getSpeedLimitText().setTextColor(ThemeUtils.resolveColor(getContext(),R.attr.automotive_map_speed_limit_text_color));

                final ViewGroup.LayoutParams textLayoutParams = getSpeedLimitText().getLayoutParams();
                // The text gets a fixed 64dp square, converted to pixels by DisplayUtils.dpToPx.
                textLayoutParams.height = DisplayUtils.dpToPx(64.0f,getContext());
                textLayoutParams.width = DisplayUtils.dpToPx(64.0f,getContext());

                // This padding becomes a 16dp top margin on the speed limit container.
                final int padding = DisplayUtils.dpToPx(16.0f,getContext());

                ThemeUtils.setTopMargin(getSpeedLimitContainer(),padding);
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.speed_limit_widget;
    }
}
