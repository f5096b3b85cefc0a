package com.sysator.ui.navigation.presenters;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.NSpeedLimit;
import com.sysator.ui.common.views.NSpeedLimitUsa;

import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.SpeedLimitPresenter;

/**
 * The speed limit sign of the navigation screens: the round sign and the US-style sign, of which
 * one shows at a time; its presenter sets the speed and which sign shows (UiActionDispatcher kinds 6
 * and 7).
 */
@PresenterBinding(SpeedLimitPresenter.class)
public class SpeedLimitFragment extends PresenterFragment<SpeedLimitPresenter> {
    @BindView(R.id.speed_limit_sign)
    public NSpeedLimit speedLimit;
    @BindView(R.id.speed_limit_usa_sign)
    public NSpeedLimitUsa speedLimitUSA;

    @Override
    public final int getLayoutResId() {
        return R.layout.speed_limit_fragment;
    }
}
