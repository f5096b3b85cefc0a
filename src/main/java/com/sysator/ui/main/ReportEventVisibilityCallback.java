/*
 * Observes a Boolean and shows or hides the dashboard's report event button to match; a null value
 * fails on unboxing.
 */
package com.sysator.ui.main;

import androidx.lifecycle.Observer;
import android.view.View;

public final class ReportEventVisibilityCallback implements Observer {
    public final DashboardFragment fragment;

    public ReportEventVisibilityCallback(DashboardFragment dashboardFragment) {
        fragment = dashboardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        final DashboardFragment dashboardFragment = fragment;
        dashboardFragment.reportEventBtn.setVisibility(bool.booleanValue() ? View.VISIBLE : View.GONE);
    }
}
