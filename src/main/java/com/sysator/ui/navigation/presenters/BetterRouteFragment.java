/*
 * Shows a better-route suggestion panel with the time saved, the route name and a countdown ring,
 * and passes the user's cancel and navigate taps on to the presenter. The presenter drives the
 * panel through showSuggestion and setCountdownProgress. onCreate installs a model provider and
 * then calls the base onCreate.
 */
package com.sysator.ui.navigation.presenters;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.NCircularProgressButton;

import ndrive.BetterRouteModelProvider;
import ndrive.BetterRoutePresenter;
import ndrive.BetterRouteView;
import ndrive.PresenterFragment;
import ndrive.SuggestionState;

public class BetterRouteFragment extends PresenterFragment<BetterRoutePresenter> implements BetterRouteView {

    @BindView(R.id.better_route_container)
    View betterRouteContainer;
    @BindView(R.id.better_route_time_txt)
    TextView saveTimeTxt;
    @BindView(R.id.better_route_detour_txt)
    TextView routeNameTxt;
    @BindView(R.id.better_route_cancel_pb)
    NCircularProgressButton betterRouteCountdown;

    @Override
    public final int getLayoutResId() {
        return R.layout.better_route_fragment;
    }

    @OnClick
    public void onCancelClicked() {
        getPresenter().cancel();
    }

    @Override
    public final void showSuggestion(SuggestionState suggestion) {
        // A null suggestion and a disabled one both hide the whole panel. The two text views keep
        // their last values while the panel is hidden.
        if (suggestion != null && suggestion.enabled) {
            // The time improvement is passed through the map view's duration formatter and then
            // placed into the label's format string.
            saveTimeTxt.setText(getString(R.string.new_route_suggestion_time_lbl, mapView.formatDuration(suggestion.timeImprovement)));
            routeNameTxt.setText(getString(R.string.new_route_suggestion_route_lbl, suggestion.itineraryName));
            betterRouteContainer.setVisibility(View.VISIBLE);
        } else {
            betterRouteContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setCountdownProgress(float progress) {
        betterRouteCountdown.setProgress(progress);
    }

    @OnClick
    public void onNavigateClicked() {
        getPresenter().navigate();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The provider is set before super.onCreate, so it is already in place when the base
        // class's onCreate runs.
        setModelProvider(new BetterRouteModelProvider(1));
        super.onCreate(savedInstanceState);
    }

}
