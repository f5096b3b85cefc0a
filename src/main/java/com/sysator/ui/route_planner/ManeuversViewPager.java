package com.sysator.ui.route_planner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The route simulation's pager of maneuver cards, one page per roadbook entry.
 */
public class ManeuversViewPager extends ViewPager {
    public ManeuversViewPager(Context context) {
        super(context);
    }

    public ManeuversViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
