/*
 * Displays a better-route suggestion for the BetterRoutePresenter. The presenter calls
 * showSuggestion and setCountdownProgress, and the two click handlers forward to its cancel and
 * navigate. The @BindView fields are filled by AutomotiveBetterRouteFragment_ViewBinding, so they
 * are null before binding and after unbind.
 */
package com.sysator.automotive.ui.navigation.presenters;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.NCircularProgress;

import ndrive.BetterRoutePresenter;
import ndrive.BetterRouteView;
import ndrive.BetterRouteModelProvider;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.SuggestionState;

@PresenterBinding(BetterRoutePresenter.class)
public class AutomotiveBetterRouteFragment extends PresenterFragment<BetterRoutePresenter> implements BetterRouteView {
    @BindView(R.id.better_route_container)
    View betterRouteContainer;
    @BindView(R.id.better_route_cancel_pb)
    NCircularProgress betterRouteCountdown;
    @BindView(R.id.better_route_detour_txt)
    TextView routeNameTxt;
    @BindView(R.id.better_route_time_txt)
    TextView saveTimeTxt;

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_better_route_fragment;
    }

    @Override
    public final void showSuggestion(SuggestionState suggestionState) {
        // A null or disabled suggestion hides the whole container, and the texts keep their
        // previous values.
        if (suggestionState == null || !suggestionState.enabled) {
            this.betterRouteContainer.setVisibility(View.GONE);
            return;
        }
        // mapView.formatDuration formats the time improvement, and getString fills it into the
        // resource's format argument.
        this.saveTimeTxt.setText(getString(R.string.new_route_suggestion_time_lbl, mapView.formatDuration(suggestionState.timeImprovement)));
        this.routeNameTxt.setText(getString(R.string.new_route_suggestion_route_lbl, suggestionState.itineraryName));
        this.betterRouteContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setCountdownProgress(float f) {
        this.betterRouteCountdown.setProgress(f);
    }

    /**
     * The view binding reaches both handlers through RouteClickListener instances, mode 0 on the
     * cancel button and mode 1 on the go-to button.
     */
    @OnClick
    public void onCancelClicked() {
        getPresenter().cancel();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setModelProvider(new BetterRouteModelProvider(0));
    }

    @OnClick
    public void onNavigateClicked() {
        getPresenter().navigate();
    }
}
