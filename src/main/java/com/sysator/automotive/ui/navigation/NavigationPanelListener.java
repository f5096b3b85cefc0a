/*
 * Drives the navigation panels of an AutomotiveNavigationFragment from two kinds of callbacks.
 * accept reads a Boolean: true closes the fragment when no route is being navigated, and false
 * raises the GPS warning screen. onProgress receives animation fractions. Mode 0 moves the bottom
 * bar through its bottom margin, and any other mode moves the top container and the maneuver and
 * lanes placeholders through translation. Each fraction is stored on the fragment, and
 * NavigationStateConsumer passes it to the next animateVisibility call.
 */
package com.sysator.automotive.ui.navigation;

import android.view.View;
import com.kartatech.karta.gps.fr.R;

import ndrive.AppResourceConfig;
import ndrive.GpsWarningFragment;
import ndrive.ProgressListener;
import ndrive.SharedHelpers;
import ndrive.ThemeUtils;
import ndrive.ValueCallback4;

public final class NavigationPanelListener implements ProgressListener, ValueCallback4 {
    public final int mode;
    public final AutomotiveNavigationFragment fragment;

    public NavigationPanelListener(AutomotiveNavigationFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        AutomotiveNavigationFragment fragment = this.fragment;
        if (((Boolean) obj).booleanValue()) {
            // accept ignores mode, so both listener modes behave alike here.
            if (fragment.routeCalculator.isNavigating() == false) {
                fragment.dismissSelf(false);
            }
        } else if (fragment.isResumed() && fragment.gpsPopupShowing == false) {
            // The flag is set before navigating, so further false values while it stays set do not
            // push the warning again; accept itself never clears it.
            fragment.gpsPopupShowing = true;
            fragment.navigateTo(null, GpsWarningFragment.class);
        }
    }

    @Override
    public final void onProgress(float f) {
        int i = this.mode;
        AutomotiveNavigationFragment fragment = this.fragment;
        switch (i) {
            case 0:
                fragment.navigationBottomBarPercentage = f;
                // At 0 or below the bar becomes GONE with margin 0, so a fully hidden bar takes no
                // layout space.
                if (fragment.navigationBottomBarPercentage <= 0.0f) {
                    fragment.bottomBarContainer.setVisibility(View.GONE);
                    ThemeUtils.setBottomMargin(fragment.bottomBarContainer, 0);
                    return;
                }
                fragment.bottomBarContainer.setVisibility(View.VISIBLE);
                // Otherwise the margin comes from interpolate over the fraction and the negated
                // height; a 120 px bar passes -120.
                ThemeUtils.setBottomMargin(fragment.bottomBarContainer, SharedHelpers.interpolate(fragment.navigationBottomBarPercentage, -fragment.bottomBarContainer.getHeight()));
                return;
            default:
                fragment.navigationTopComponentsPercentage = f;
                f = SharedHelpers.interpolate(fragment.navigationTopComponentsPercentage, -fragment.topContainer.getHeight());
                int height = -fragment.topContainer.getHeight();
                // The margin is clamped at paddingTop minus height: with height 200 and padding
                // 30, anything below -170 becomes -170. This runs before the hide check, so it
                // applies at 0 too.
                ThemeUtils.setBottomMargin(fragment.topContainer, Math.max(fragment.topContainer.getPaddingTop() + height, (int) f));
                if (fragment.navigationTopComponentsPercentage <= 0.0f) {
                    fragment.topContainer.setVisibility(View.INVISIBLE);
                    fragment.topContainer.setTranslationY(0.0f);
                    // maneuversPlaceHolder is touched only inside this null check on
                    // maneuversDistancePlaceHolder, so the two are handled as a pair.
                    if (fragment.maneuversDistancePlaceHolder != null) {
                        fragment.maneuversDistancePlaceHolder.setVisibility(View.INVISIBLE);
                        fragment.maneuversDistancePlaceHolder.setTranslationY(0.0f);
                        fragment.maneuversPlaceHolder.setVisibility(View.INVISIBLE);
                        fragment.maneuversPlaceHolder.setTranslationY(0.0f);
                    }
                    // Lanes go GONE instead of INVISIBLE, so unlike the other views they give up
                    // their layout space.
                    fragment.lanesPlaceHolder.setVisibility(View.GONE);
                    fragment.lanesPlaceHolder.setTranslationY(0.0f);
                    return;
                }
                // the maneuvers panel doubles the distance to slide
                int h = -(fragment.maneuversDistancePlaceHolder != null
                        && ((AppResourceConfig) fragment.configProvider).parentScope.config.resources
                                .getBoolean(R.bool.moca_automotive_maneuvers_enabled) ? 2 : 1);
                // Example: height 200 gives interpolate -400 with maneuvers enabled, else -200,
                // and every panel then gets the same translation f.
                f = SharedHelpers.interpolate(fragment.navigationTopComponentsPercentage, h * fragment.topContainer.getHeight());
                fragment.topContainer.setVisibility(View.VISIBLE);
                fragment.topContainer.setTranslationY(f);
                if (fragment.maneuversDistancePlaceHolder != null) {
                    fragment.maneuversDistancePlaceHolder.setVisibility(View.VISIBLE);
                    fragment.maneuversDistancePlaceHolder.setTranslationY(f);
                    fragment.maneuversPlaceHolder.setVisibility(View.VISIBLE);
                    fragment.maneuversPlaceHolder.setTranslationY(f);
                }
                fragment.lanesPlaceHolder.setVisibility(View.VISIBLE);
                fragment.lanesPlaceHolder.setTranslationY(f);
        }
    }
}
