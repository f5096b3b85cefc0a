/*
 * Shows or hides a re-route panel with a cancel button, driven through setVisible by its
 * NavigationStateFragment presenter. Unlike the other presenter fragments here, it inflates its
 * own layout in onCreateView. It binds that layout with ButterKnife, which applies
 * AutomotiveReRouteFragment_ViewBinding.
 */
package com.sysator.automotive.ui.navigation.presenters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.navigation.AutomotiveNavigationFragment;

import ndrive.NavigationStateFragment;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.ReRouteView;

@PresenterBinding(NavigationStateFragment.class)
public class AutomotiveReRouteFragment extends PresenterFragment<NavigationStateFragment> implements ReRouteView {
    public AutomotiveNavigationFragment navigationFragment;
    @BindView(R.id.reroute_container)
    View reRouteContainer;
    @State
    boolean isVisible = false;

    @Override
    public final void setVisible(boolean showCalculatingRoute) {
        this.isVisible = showCalculatingRoute;
        View view = this.reRouteContainer;
        // 0 and 8 are View.VISIBLE and View.GONE.
        int i = showCalculatingRoute ? 0 : 8;
        view.setVisibility(i);
    }

    @OnClick
    public void onCancelClicked() {
        this.navigationFragment.dismissSelf(false);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.navigationFragment = (AutomotiveNavigationFragment) getParentFragment();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view returned by super is discarded, and the layout is inflated unattached (false)
        // because the fragment's container adds it.
        super.onCreateView(layoutInflater, viewGroup, bundle);
        View inflate = layoutInflater.inflate(R.layout.automotive_reroute_fragment, viewGroup, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }
}
