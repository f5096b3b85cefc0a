/*
 * Hosts the nearby-school widget: it gives its presenter-driven base class the widget layout and,
 * when its view is destroyed, stops any running animation on the bound container before the base
 * teardown runs.
 */
package com.sysator.automotive.ui.main;

import android.view.View;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.NearbySchoolPresenter;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;

@PresenterBinding(NearbySchoolPresenter.class)
public final class AutomotiveNearbySchoolFragment extends PresenterFragment<NearbySchoolPresenter> {

    /**
     * Filled in by AutomotiveNearbySchoolFragment_ViewBinding and set back to null when that
     * binding is unbound.
     */
    @BindView(R.id.automotive_nearby_school_container)
    public View nearbySchoolContainer;

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_nearby_school_widget;
    }

    @Override
    public final void onDestroyView() {
        (this.nearbySchoolContainer == null ? null : this.nearbySchoolContainer).animate().cancel();
        super.onDestroyView();
    }
}
