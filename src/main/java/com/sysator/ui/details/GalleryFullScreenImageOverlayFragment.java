/*
 * Gives the gallery full-screen fragment a fade-in when first created and a fade-out before
 * dismissing, with DismissCallback(this, 2) finishing after the fade. The static method lets
 * outside code reach the private superRequestDismiss, which is the inherited dismissal without a
 * fade.
 */
package com.sysator.ui.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import ndrive.DismissCallback;
import ndrive.Dismissible;
import ndrive.SharedHelpers;

public class GalleryFullScreenImageOverlayFragment extends GalleryFullScreenImageFragment implements Dismissible {

	public static void dismissAfterFadeOut(GalleryFullScreenImageOverlayFragment fragment) {
		fragment.superRequestDismiss();
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Not repeated when restoring from saved state.
		if (savedInstanceState == null) {
			SharedHelpers.fadeIn(view, viewPager);
		}
		return view;
	}

	@Override
	@OnClick
	public void requestDismiss() {
		SharedHelpers.fadeOut(fullScreenLayout, viewPager, new DismissCallback(this, 2));
	}

	private void superRequestDismiss() {
		super.requestDismiss();
	}
}
