/*
 * Runs the restore-purchases screen, whose presenter class is named by @PresenterBinding; it binds
 * a result image, title, subtitle, progress spinner and cancel button. Cancel requests dismissal.
 * On first creation it adds a ScreenshotOverlayFragment into the blur placeholder and passes it a
 * tint attribute.
 */
package com.sysator.ui.store;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.NSpinner;

import ndrive.Dismissible;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.ResourceKey;
import ndrive.RestorePresenter;
import ndrive.ScreenshotOverlayFragment;

@PresenterBinding(RestorePresenter.class)
public class RestoreFragment extends PresenterFragment<RestorePresenter>
	implements Dismissible {

	@BindView(R.id.cancel_button) ImageView cancelButton;
	@BindView(R.id.subtitle_text) TextView subtitleText;
	/**
	 * The title and progress bar ids come from the com.mopub.mobileads R class rather than the
	 * app's own, so the layout must use those ids.
	 */
	@BindView(com.mopub.mobileads.R.id.title_text) TextView titleText;
	@BindView(R.id.result_image) ImageView resultImage;
	@BindView(com.mopub.mobileads.R.id.progress_bar) NSpinner progressBar;

	@Override public final int getLayoutResId() {
		return R.layout.store_restore_fragment;
	}

	@Override public final ResourceKey getTitleConfig() {
		return ResourceKey.DOWNLOADS_RESTORE_PURCHASES;
	}

	@OnClick public void onCancelClicked() {
		requestDismiss();
	}

	@Override public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The overlay is added only without saved state, because the child fragment manager
		// restores the existing overlay after recreation and adding it again would stack a second
		// one.
		if (savedInstanceState == null) {
			Fragment bg = new ScreenshotOverlayFragment();
			Bundle args = new Bundle();
			// The value stored is the attribute resource id, not a resolved color.
			args.putInt("argTintColor", R.attr.fullscreen_overlay_bg_color);
			bg.setArguments(args);

			FragmentManager fm = getChildFragmentManager();
			androidx.fragment.app.FragmentTransaction t = fm.beginTransaction();
			t.add(R.id.blur_place_holder, bg, null);
			t.commit();
		}
	}
}
