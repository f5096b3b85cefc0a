/*
 * Runs a full-screen result dialog for removing ads. result stays null while the operation runs,
 * and TRUE or any other value then picks the success or error resources. Title and subtitle have a
 * separate progress variant for null, but the icons only tell TRUE apart from everything else, so
 * null shows the error icons. Pressing OK dismisses the dialog, and on success it pops the
 * fragment stack to a level taken from the arguments.
 */
package com.sysator.ui.store;

import android.os.Bundle;

import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.fragments.FullScreenDialogFragment;

import ndrive.AdsPresenter;
import ndrive.CreateHandler;
import ndrive.FragmentManagerWrapper;
import ndrive.ResourceKey;

public class RemoveAdsFragment extends FullScreenDialogFragment<AdsPresenter> {

	public Boolean result = null;

	@Override public final int getResultIconRes() {
		return result == Boolean.TRUE ? R.drawable.ic_purchases_ads_correct : R.drawable.ic_purchases_ads_error;
	}

	@Override public final int getOkIconRes() {
		return result == Boolean.TRUE ? R.drawable.ic_full_screen_success_btn : R.drawable.ic_full_screen_error_btn;
	}

	@Override public final int getTitleRes() {
		if (result == null) {
			return R.string.remove_ads_progress_title;
		}

		return result == Boolean.TRUE ? R.string.remove_ads_success_title : R.string.remove_ads_error_title;
	}

	@Override public final int getSubtitleRes() {
		if (result == null) {
			return R.string.remove_ads_progress_msg;
		}

		return result == Boolean.TRUE ? R.string.remove_ads_success_msg : R.string.remove_ads_error_msg;
	}

	@Override public final ResourceKey getTitleConfig() {
		return null;
	}

	@Override public final void onCreate(Bundle savedInstanceState) {
		setPresenterFactory(new CreateHandler(this, 6));

		super.onCreate(savedInstanceState);
	}

	@OnClick public void onOkClicked() {
		dismissSelf();
	}

	@Override public final void dismissSelf() {
		// The arguments must be set and the key must match exactly. Example: result TRUE with
		// level 2 pops the stack to level 2, while result FALSE, a missing key (-1) or a level of
		// 0 falls back to requestDismiss.
		int dimissToLevel = getArguments().getInt("dimissToLevel", -1);
		if (result == Boolean.TRUE && dimissToLevel > 0) {
			((FragmentManagerWrapper)fragmentStack).popToLevel(dimissToLevel, true);
		}
		else {
			requestDismiss();
		}
	}
}
