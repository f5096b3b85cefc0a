/*
 * Download progress screen for an app-package update, backed by
 * AutomotiveApkUpdateProgressPresenter. It shows an injected illustration and attaches its own
 * click listener to the cancel button. Leaving the screen requires confirmation: while confirmed
 * is false, shouldAnimateTransition blocks each transition. It then opens a confirmation popup
 * that carries the blocked transition.
 */
package com.sysator.automotive.ui.apk_update;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.automotive.ui.common.fragments.AutomotiveConfirmActionPopup;
import com.sysator.ui.common.fragments.FragmentTransition$Transition;
import com.sysator.ui.common.views.RoundedProgressView;

import ndrive.FragmentClickListener;
import ndrive.FragmentConfig;
import ndrive.IconProvider;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;

@PresenterBinding(AutomotiveApkUpdateProgressPresenter.class)
public final class AutomotiveApkUpdateProgressFragment extends PresenterFragment<AutomotiveApkUpdateProgressPresenter> {

    @BindView(R.id.cancel_button)
    public View cancelButton;
    @BindView(R.id.progress_bar)
    public RoundedProgressView progressBar;
    @BindView(R.id.illustration)
    public ImageView illustration;

    public IconProvider resourceProvider;

    /**
     * Starts false; shouldAnimateTransition lets a transition through only when this is true.
     */
    public boolean confirmed = false;

    public final void showCancelConfirmation(FragmentTransition$Transition transition) {

        Bundle extras = new Bundle();
        // The popup gets the title and message strings, the cancel and yes button labels, and the
        // transition that was blocked.
        AutomotiveConfirmActionPopup.Arguments arguments =
                new AutomotiveConfirmActionPopup.Arguments(
                        R.string.apk_update_download_confirmation_title,
                        R.string.apk_update_download_confirmation_msg,
                        R.string.cancel_btn_uppercase,
                        R.string.yes_btn_uppercase,
                        transition);

        // The arguments travel as a Parcelable under the key arguments, and the popup must read
        // them back with that same key.
        extras.putParcelable("arguments", arguments);
        navigateTo(extras, AutomotiveConfirmActionPopup.class);
    }

    @Override
    public final boolean shouldAnimateTransition(FragmentTransition$Transition transition) {
        // Returning false stops this transition, and the confirmation popup opens instead. This
        // repeats on every attempt for as long as confirmed stays false.
        if (!confirmed) {
            showCancelConfirmation(transition);
            return false;
        }

        return true;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_apk_download_layout;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Injection has to come before onViewCreated, which reads resourceProvider.
        Application.currentInstance.injectObject(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        illustration.setImageResource(resourceProvider.getDownloadIllustration());
        // The cancel button is wired here with FragmentClickListener id 0, not in the view
        // binding, which sets no listeners.
        cancelButton.setOnClickListener(new FragmentClickListener(this, 0));
    }

    @Override
    public final FragmentConfig createDefaultSettings() {
        return new FragmentConfig(Boolean.TRUE, 9, Boolean.FALSE);
    }
}
