/*
 * A dialog that lets the user pick the distance unit: automatic, imperial or metric. onViewCreated
 * reads the stored DistanceUnit and colours the matching button with the modal primary colour and
 * the others with the primary text colour. It then sets a single cancel option. Each click handler
 * writes its value to preferences.distanceUnitSetting.store and then asks the dialog to close. The
 * generated view binding connects the buttons to these handlers through UnitsButtonClickListener
 * indexes 0, 1 and 2.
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
import ndrive.DistanceUnit;
import ndrive.ConfigSource;
import ndrive.SettingsStore;
import ndrive.ThemeUtils;

public class AutomotiveSettingsUnitsFragment extends AutomotiveAbstractDialog {

	@BindView(R.id.automatic_btn)
	TextView automaticBtn;

	@BindView(R.id.imperial_btn)
	TextView imperialBtn;

	@BindView(R.id.metric_btn)
	TextView metricBtn;

	@Override
	public final int getContentLayoutId() {
		return R.layout.automotive_settings_units_fragment;
	}

	@Override
	public final void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		final SettingsStore susSettingsStore = (SettingsStore) preferences.distanceUnitSetting.store;
		final DistanceUnit distanceUnit = (DistanceUnit) susSettingsStore.getValue();
		highlightButton(automaticBtn, distanceUnit == DistanceUnit.AUTOMATIC);
		// The imperial button corresponds to DistanceUnit.MILES. With identity comparison, a
		// stored value outside the three constants highlights no button.
		highlightButton(imperialBtn, distanceUnit == DistanceUnit.MILES);
		highlightButton(metricBtn, distanceUnit == DistanceUnit.METRIC);

		setOptions(Collections.singletonList(new DialogButton(getString(R.string.cancel_btn_uppercase), null)));
	}

	public final void highlightButton(final TextView btn, final boolean isHighlighted) {
		// Both colours are theme attributes resolved against the current context.
		int colorAttr = isHighlighted ? R.attr.automotive_modal_primary_color : R.attr.automotive_modal_primary_text_color;
		btn.setTextColor(ThemeUtils.resolveColor(getContext(), colorAttr));
	}

	/**
	 * Reached through UnitsButtonClickListener index 0 on automatic_btn.
	 */
	@OnClick
	public void onAutoClick() {
		((SettingsStore) preferences.distanceUnitSetting.store).setValue(DistanceUnit.AUTOMATIC);
		requestDismiss();
	}

	/**
	 * Reached through listener index 1 on imperial_btn and stores MILES.
	 */
	@OnClick
	public void onImperialClick() {
		((SettingsStore) preferences.distanceUnitSetting.store).setValue(DistanceUnit.MILES);
		requestDismiss();
	}

	/**
	 * Reached through listener index 2 on metric_btn.
	 */
	@OnClick
	public void onMetricClick() {
		((SettingsStore) preferences.distanceUnitSetting.store).setValue(DistanceUnit.METRIC);
		requestDismiss();
	}
}
