/*
 * Binds the extra label view of NSpeedLimitUsa after the base binding has bound the base class's
 * views, and releases it on unbind before handing over to the base unbind.
 */
package com.sysator.ui.common.views;

import android.view.View;
import android.widget.TextView;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public final class NSpeedLimitUsa_ViewBinding extends BaseNSpeedLimit_ViewBinding {
    public NSpeedLimitUsa target14;

    public NSpeedLimitUsa_ViewBinding(NSpeedLimitUsa target, View source) {
        super(target, source);
        this.target14 = target;

        target.speedLimitLabel = (TextView) ViewFinder.findRequiredViewAsType(source, R.id.speed_limit_label, "field 'speedLimitLabel'", TextView.class);
    }

    @Override
    public final void unbind() {
        NSpeedLimitUsa target = this.target14;
        // Only one unbind is allowed: the first call clears target14, so a second call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target14 = null;

        target.speedLimitLabel = null;

        // The base fields are cleared after this class's own field, the reverse of the
        // constructor, where super ran first.
        super.unbind();
    }
}
