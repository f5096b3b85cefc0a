/*
 * Shows a simple message dialog whose title, message and button labels come from an arguments
 * Bundle built by newArguments. onCreate reads the screen key from the arguments, and onCreateView
 * fills in the texts and falls back to default button labels. onConfirm can report a boolean
 * result to the parent and then asks for dismissal.
 */
package com.sysator.ui.common.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;

import java.util.Locale;

import ndrive.ResourceKey;

public class NDialogMessage extends NDialogFragment {
	/**
	 * Filled from the "screen" argument in onCreate and returned as the title configuration.
	 */
	public ResourceKey screen;
	@BindView(R.id.message)
	TextView messageView;

	public NDialogMessage() {
	}

	/**
	 * Any string may be null: a null ok or cancel label falls back to a resource string in
	 * onCreateView, and a null retCode means onConfirm returns no result.
	 */
	public static Bundle newArguments(final String title, final String message, final String okString, final String cancelString, final String retCode, final ResourceKey screen) {
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putString("msg", message);
		args.putString("ok", okString);
		args.putString("cancel", cancelString);
		args.putString("ret_code", retCode);
		args.putSerializable("screen", screen);
		return args;
	}

	@Override
	public ResourceKey getTitleConfig() {
		return screen;
	}

	@Override
	public final int getContentLayoutRes() {
		return R.layout.dialog_message;
	}

	@Override
	public final Integer getSecondaryLayoutRes() {
		return null;
	}

	final public void showLocationServicesDisabledMessage() {
		messageView.setText(R.string.location_services_disabled_msg);
	}

	public final void setMessageText(final CharSequence text) {
		messageView.setText(text);
	}

	@OnClick
	@Override
	public void onConfirm() {
		// The return code becomes the key of a true boolean in the result, so retCode "delete"
		// sends the parent a bundle holding delete=true. Dismissal is requested either way.
		String retCode = getArguments().getString("ret_code");
		if (null != retCode) {
			Bundle bundle = new Bundle();
			bundle.putBoolean(retCode, true);
			returnResultToParent(bundle);
		}
		requestDismiss();
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		screen = (ResourceKey) getArguments().getSerializable("screen");
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		final String title = getArguments().getString("title");
		final String message = getArguments().getString("msg");
		// A missing ok label falls back to the ok_btn string uppercased in the default locale,
		// while the cancel fallback resource is used as it is.
		String ok = null != getArguments().getString("ok") ? getArguments().getString("ok") : getString(R.string.ok_btn).toUpperCase(Locale.getDefault());
		String cancel = null != getArguments().getString("cancel") ? getArguments().getString("cancel") : getString(R.string.cancel_btn_uppercase);
		setTitleText(title);
		setCancelText(cancel);
		setConfirmText(ok);
		setMessageText(message);
		return dialogView;
	}

}
