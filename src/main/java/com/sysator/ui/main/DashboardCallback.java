/*
 * Applies boolean visibility changes to a DashboardFragment. Type 0 animates the dashboard
 * components, and any other type shows or hides the rtml view with a fade.
 */
package com.sysator.ui.main;

import ndrive.Acceptor;
import ndrive.AnimationUtils2;
import android.view.View;

public final class DashboardCallback implements Acceptor {
    public final int type;
    public final DashboardFragment fragment;

    public DashboardCallback(DashboardFragment fragment, int i) {
        type = i;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0:
                Boolean componentsVisible = (Boolean) obj;
                final DashboardFragment componentsHost = fragment;
                // The animation starts from the fragment's stored percentage, and
                // DashboardSlideListener writes each progress value back into it.
                AnimationUtils2.animateVisibility(componentsVisible.booleanValue(), componentsHost.dashboardComponentsPercentage, componentsHost, new DashboardSlideListener(componentsHost));
                return;
            default:
                Boolean rtmlVisible = (Boolean) obj;
                final DashboardFragment rtmlHost = fragment;
                // Visibility changes at once, so when hiding, the view is GONE before the alpha
                // animation has any visible effect.
                rtmlHost.dashboardRtml.setVisibility(rtmlVisible.booleanValue() ? View.VISIBLE : View.GONE);
                rtmlHost.dashboardRtml.animate().alpha(rtmlVisible.booleanValue() ? 1.0f : 0.0f);
                return;
        }
    }
}
