/*
 * Runs the startup connection-error screen, which has a retry control. The retrying flag is kept
 * across state saves by @State and decides which of the retry and in-progress views is visible. A
 * click sets the flag, refreshes both views and asks the startup flow controller to retry. A
 * stored session flag chooses between the boot title and the first-launch title.
 */
package com.sysator.ui.startup;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;

import ndrive.AppSettings;
import ndrive.BaseFragment;
import ndrive.ResourceKey;

public class StartupErrorFragment extends BaseFragment {

	@BindView(R.id.retry) View retryView;
	@BindView(R.id.retrying) View retryingView;

	@State boolean retrying = false;

	@Override public final int getLayoutResId() {
		return R.layout.startup_network_error;
	}

	@Override public final ResourceKey getTitleConfig() {
		// networkState must hold an AppSettings, or the cast throws; a true flag selects the boot
		// error title and false selects the first-launch one.
		return ((Boolean) ((AppSettings)networkState).sessionCounter.flagPref.get()).booleanValue()
			? ResourceKey.BOOT_CONNECTION_ERROR
			: ResourceKey.ONBOARDING_CONNECTION_ERROR_FIRST_LAUNCH;
	}

	public final void updateRetryViews() {
		retryView.setVisibility(retrying ? View.GONE : View.VISIBLE);
		retryingView.setVisibility(retrying ? View.VISIBLE : View.GONE);
	}

	@OnClick(R.id.retry) public void onRetryClicked() {
		// Further clicks are ignored while a retry is running, and this class never sets retrying
		// back to false.
		if (!retrying) {
			retrying = true;
			updateRetryViews();
			startupFlowController.retry();
		}
	}

	@Override public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Re-applies the restored retrying value to the newly bound views.
		updateRetryViews();
	}

	@Override public final boolean closeDrawerIfOpen() {
		getActivity().finish();
		return false;
	}
}
