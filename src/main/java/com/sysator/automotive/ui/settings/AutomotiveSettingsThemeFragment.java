/*
 * A dialog that lets the user pick the map theme: automatic, day or night. onViewCreated reads the
 * stored MapColorSetting and colours the matching button with the modal primary colour and the
 * others with the primary text colour. It then sets a single cancel option. Each click handler
 * writes its value to preferences.routes.source and then asks the dialog to close. The generated
 * view binding connects the buttons to these handlers through ThemeButtonClickListener indexes 0,
 * 1 and 2.
 */
package com.sysator.automotive.ui.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog;

import java.util.Collections;

import ndrive.DialogButton;
import ndrive.ConfigSource;
import ndrive.MapColorSetting;
import ndrive.SettingsStore;
import ndrive.ThemeUtils;

public class AutomotiveSettingsThemeFragment extends AutomotiveAbstractDialog {
	@BindView(R.id.automatic_btn)
	TextView automaticBtn;

	@BindView(R.id.day_btn)
	TextView dayBtn;

	@BindView(R.id.night_btn)
	TextView nightBtn;

	@Override
	public final int getContentLayoutId() {
		return R.layout.automotive_settings_theme_fragment;
	}

	@Override
	public final void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		final SettingsStore themeSetting = (SettingsStore) preferences.routes.source;
		final MapColorSetting themeMode = (MapColorSetting) themeSetting.getValue();
		// The comparison is by identity, so a stored value outside the three constants highlights
		// no button.
		highlightButton(automaticBtn, themeMode == MapColorSetting.AUTOMATIC);
		highlightButton(dayBtn, themeMode == MapColorSetting.DAY);
		highlightButton(nightBtn, themeMode == MapColorSetting.NIGHT);

		setOptions(Collections.singletonList(new DialogButton(getString(R.string.cancel_btn_uppercase), null)));
	}

	public final void highlightButton(final TextView btn, final boolean isHighlighted) {
		// Both colours are theme attributes resolved against the current context, so they follow
		// the active theme.
		int colorAttr = isHighlighted ? R.attr.automotive_modal_primary_color : R.attr.automotive_modal_primary_text_color;
		btn.setTextColor(ThemeUtils.resolveColor(getContext(), colorAttr));
	}

	/**
	 * Clicks reach this handler through ThemeButtonClickListener index 0 on automatic_btn, set in
	 * the view binding.
	 */
	@OnClick
	public void onAutoClick() {
		((SettingsStore) preferences.routes.source).setValue(MapColorSetting.AUTOMATIC);
		requestDismiss();
	}

	/**
	 * Reached through listener index 1 on day_btn.
	 */
	@OnClick
	public void onDayClick() {
		((SettingsStore) preferences.routes.source).setValue(MapColorSetting.DAY);
		requestDismiss();
	}

	/**
	 * Reached through listener index 2 on night_btn.
	 */
	@OnClick
	public void onNightClick() {
		((SettingsStore) preferences.routes.source).setValue(MapColorSetting.NIGHT);
		requestDismiss();
	}
}
