/*
 * Screen shown when an app-package update download fails. It shows an illustration from the
 * injected IconProvider and an error message that the caller picks through its arguments. Cancel
 * pops the fragment stack back to level 1, and retry replaces this screen with the download
 * progress screen.
 */
package com.sysator.automotive.ui.apk_update;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;

import ndrive.BaseFragment;
import ndrive.FragmentConfig;
import ndrive.FragmentManagerWrapper;
import ndrive.IconProvider;
import ndrive.TransitionMode;

public final class AutomotiveApkUpdateErrorFragment extends BaseFragment {

    @BindView(R.id.error_message)
    public TextView errorMsg;
    @BindView(R.id.illustration)
    public ImageView illustration;

    public IconProvider resourceProvider;

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_apk_error_layout;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Injection fills resourceProvider, which onViewCreated reads, so it has to happen here,
        // before the view is created.
        Application.currentInstance.injectObject(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        illustration.setImageResource(resourceProvider.getDownloadErrorIllustration());

        // requireArguments throws if the fragment was created without arguments. A missing
        // message_key falls back to the generic download-failed string.
        errorMsg.setText(requireArguments().getInt("message_key", R.string.apk_update_download_failed));
    }

    @OnClick
    public final void onCancelClicked() {
        ((FragmentManagerWrapper) fragmentStack).popToLevel(1, true);
    }

    @OnClick
    public final void onRetryClicked() {
        // Retry starts over on a new progress screen and passes it no arguments.
        navigateWithMode(AutomotiveApkUpdateProgressFragment.class, null, TransitionMode.REPLACE);
    }

    @Override
    public final FragmentConfig createDefaultSettings() {
        return new FragmentConfig(Boolean.TRUE, 9, Boolean.FALSE);
    }

}
