/*
 * Shows a startup error screen with a no-connection illustration and a button that asks the
 * startup flow controller to retry. After injection in onAttach and view binding, updateViews
 * shows either that button or a waiting view, depending on the retrying flag. The flag is kept in
 * saved state, and updateViews also runs from onViewCreated. A recreated screen therefore shows
 * the same choice as before.
 */
package com.sysator.automotive.ui.startup;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;

import ndrive.BaseFragment;
import ndrive.FragmentConfig;
import ndrive.IconProvider;

public final class AutomotiveStartupErrorFragment extends BaseFragment {
    @Inject
    public IconProvider imageProvider;

    @State
    private boolean retrying;

    /** The state saver reads and writes the private field through these. */
    public boolean getRetrying() { return retrying; }

    public void setRetrying(boolean value) { retrying = value; }

    @BindView(R.id.ase_loading_map) public View waitingButton;
    @BindView(R.id.ase_no_connection_image) public ImageView noConnectionImage;
    @BindView(R.id.ase_button) public Button button;

    public AutomotiveStartupErrorFragment() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.automotive_startup_error_layout;
    }

    @Override
    @SuppressWarnings("CheckReturnValue")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Injecting here, before onViewCreated, sets imageProvider before updateViews first reads
        // it.
        Application.currentInstance.injectObject(this);
    }

    @OnClick(R.id.ase_button)
    public void onRetryClicked() {
        if (!retrying) {
            // The flag and the views change before retry is called, so a click that arrives during
            // the call is ignored.
            retrying = true;
            updateViews();
            startupFlowController.retry();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateViews();
    }

    // Swaps the retry button for the waiting indicator while a retry is running.
    public void updateViews() {
        button.setVisibility(retrying ? View.GONE : View.VISIBLE);
        waitingButton.setVisibility(retrying ? View.VISIBLE : View.GONE);
        noConnectionImage.setImageResource(imageProvider.getMapNoConnectionIllustration());
    }

    @Override
    public FragmentConfig createDefaultSettings() {
        return new FragmentConfig(Boolean.TRUE, 9, Boolean.FALSE);
    }

    @Override
    public boolean closeDrawerIfOpen() {
        requireActivity().finish();
        return false;
    }
}
