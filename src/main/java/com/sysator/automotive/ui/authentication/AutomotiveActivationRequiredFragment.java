/*
 * Shows the screen that asks for activation: an illustration plus a button that opens the
 * code-entry screen. Dependencies are injected in onAttach, so imageResolver is set before
 * onViewCreated reads it to pick the image.
 */
package com.sysator.automotive.ui.authentication;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;

import ndrive.BaseFragment;
import ndrive.FragmentConfig;
import ndrive.IconProvider;

public final class AutomotiveActivationRequiredFragment extends BaseFragment {
    @BindView(R.id.ar_image)
    public ImageView image;
    public IconProvider imageResolver;

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_activation_required_layout;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Application.currentInstance.injectObject(this);
    }

    @OnClick
    public final void onEnterCodeClicked() {
        // Pushes AutomotiveEnterCodeFragment; the first argument is left null.
        navigateTo(null, AutomotiveEnterCodeFragment.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on the injection done in onAttach; a null imageResolver would fail here.
        image.setImageResource(imageResolver.getActivationIllustration());
    }

    @Override
    public final boolean closeDrawerIfOpen() {
        // Finishes the host activity whenever this is called, then returns false.
        requireActivity().finish();
        return false;
    }

    @Override
    public final FragmentConfig createDefaultSettings() {
        return new FragmentConfig(true, 9, false);
    }
}
