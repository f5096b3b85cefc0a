package com.sysator.ui.navigation.presenters;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;

import ndrive.NavigationButtonsPresenter;
import ndrive.NavigationListener;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.RoutePlanner;
import ndrive.SkipPointState;

/**
 * The button under the maneuvers near a stop or the destination: it skips the next stop (the
 * route is recomputed without it) or, with no stop left, stops navigation.
 */
@PresenterBinding(NavigationButtonsPresenter.class)
public class SkipPointButtonFragment extends PresenterFragment<NavigationButtonsPresenter> {
    @BindView(R.id.skip_point_btn)
    TextView skipPointButton;
    public boolean skipsStop;

    @Override
    public final int getLayoutResId() {
        return R.layout.skip_point_button_fragment;
    }

    /** first: whether the button shows; second: the next stop, if any. */
    public final void showSkipPoint(SkipPointState state) {
        skipsStop = state.second != null;
        skipPointButton.setText(skipsStop ? R.string.skip_stop_btn_uppercase : R.string.stop_navigation_btn_uppercase);
        skipPointButton.setVisibility((Boolean) state.first ? View.VISIBLE : View.GONE);
    }

    @OnClick
    public void onSkipPointClicked() {
        if (skipsStop) {
            RoutePlanner planner = sessionManager;
            planner.destinationPoint = null;
            planner.refreshRoutes();
        } else {
            // The parent is the navigation screen.
            ((NavigationListener) getParentFragment()).onStopNavigationRequested();
        }
    }
}
