/*
 * Fills the fragment's two public sign fields by id, each checked against its view class, straight
 * from the source view. No listeners are set, so unbind has only the two fields to clear.
 */
package com.sysator.ui.navigation.presenters;

import android.view.View;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.NSpeedLimit;
import com.sysator.ui.common.views.NSpeedLimitUsa;

import ndrive.ViewFinder;

/** Binds the two speed limit signs. unbind clears them and throws if called a second time. */
public class SpeedLimitFragment_ViewBinding implements Unbinder {
    public SpeedLimitFragment target;

    public SpeedLimitFragment_ViewBinding(SpeedLimitFragment target, View source) {
        this.target = target;

        // Both views are looked up as required, so the layout needs both ids.
        target.speedLimit = ViewFinder.findRequiredViewAsType(source, R.id.speed_limit_sign, "field 'speedLimit'", NSpeedLimit.class);
        target.speedLimitUSA = ViewFinder.findRequiredViewAsType(source, R.id.speed_limit_usa_sign, "field 'speedLimitUSA'", NSpeedLimitUsa.class);
    }

    @Override
    public final void unbind() {
        SpeedLimitFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Emptied before the fields, so the guard above catches any repeat call.
        this.target = null;

        target.speedLimit = null;
        target.speedLimitUSA = null;
    }
}
