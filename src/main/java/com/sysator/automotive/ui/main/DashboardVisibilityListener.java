/*
 * Turns a Boolean visibility signal into a dashboard slide animation: the variant picks either the
 * buttons or the components, and the animation starts from the percentage last stored on the
 * fragment, with a DashboardSlideListener applying each progress step.
 */
package com.sysator.automotive.ui.main;

import ndrive.Acceptor;
import ndrive.AnimationUtils2;

public final class DashboardVisibilityListener implements Acceptor {

    // 0: buttons, otherwise dashboard components
    public final int variant;
    public final AutomotiveDashboardFragment target;

    public DashboardVisibilityListener(AutomotiveDashboardFragment fragment, int i) {

        this.variant = i;
        this.target = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                AutomotiveDashboardFragment buttonsHost = this.target;
                // obj must be a Boolean; variant 0 pairs with slide variant 1 for the buttons, and
                // the default branch pairs with slide variant 0 for the components.
                AnimationUtils2.animateVisibility(((Boolean) obj).booleanValue(), buttonsHost.buttonsComponentsPercentage, buttonsHost, new DashboardSlideListener(buttonsHost, 1));
                break;
            default:
                AutomotiveDashboardFragment componentsHost = this.target;
                AnimationUtils2.animateVisibility(((Boolean) obj).booleanValue(), componentsHost.dashboardComponentsPercentage, componentsHost, new DashboardSlideListener(componentsHost, 0));
                break;
        }
    }
}
