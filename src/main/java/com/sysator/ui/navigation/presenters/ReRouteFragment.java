/*
 * Shows or hides the re-route banner when its NavigationStateFragment presenter calls setVisible,
 * and keeps that choice across recreation. The flag is saved instance state, and onViewCreated
 * applies it again to the new view.
 */
package com.sysator.ui.navigation.presenters;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;

import ndrive.NavigationListener;
import ndrive.NavigationStateFragment;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.ReRouteView;

/** The "calculating route" banner shown while navigation re-routes; cancelling stops navigation. */
@PresenterBinding(NavigationStateFragment.class)
public class ReRouteFragment extends PresenterFragment<NavigationStateFragment> implements ReRouteView {
    @BindView(R.id.reroute_container)
    View reRouteContainer;
    /**
     * Saved with the fragment's state; it stays false until the presenter first shows the banner.
     */
    @State
    boolean isVisible = false;

    @Override
    public final int getLayoutResId() {
        return R.layout.reroute_fragment;
    }

    @Override
    public final void setVisible(boolean showCalculatingRoute) {
        this.isVisible = showCalculatingRoute;
        reRouteContainer.setVisibility(showCalculatingRoute ? View.VISIBLE : View.GONE);
    }

    @OnClick
    public void onCancelClicked() {
        // The parent is the navigation screen.
        ((NavigationListener) getParentFragment()).onStopNavigationRequested();
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh fragment hides the banner, and a restored one shows it as it was before.
        setVisible(isVisible);
    }
}
