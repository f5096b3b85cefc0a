/*
 * Binds the units dialog's three buttons and routes their clicks, on top of the base dialog
 * binding. The constructor first runs the superclass binding. For each button it then finds the
 * required view, casts it into the fragment's TextView field, keeps the raw view and sets a
 * UnitsButtonClickListener with index 0, 1 or 2 (automatic, imperial, metric). unbind clears the
 * fragment fields, detaches each listener, drops the kept views and then calls the superclass
 * unbind.
 */
package com.sysator.automotive.ui.settings;

import android.view.View;
import android.widget.TextView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog_ViewBinding;

import ndrive.UnitsButtonClickListener;
import ndrive.ViewFinder;

public class AutomotiveSettingsUnitsFragment_ViewBinding extends AutomotiveAbstractDialog_ViewBinding {
	public AutomotiveSettingsUnitsFragment target;

	public View automaticBtnView;
	public View imperialBtnView;
	public View metricBtnView;

	public AutomotiveSettingsUnitsFragment_ViewBinding(AutomotiveSettingsUnitsFragment target, View source) {
		super(target, source);

		this.target = target;

		View automaticBtn;
		View imperialBtn;
		View metricBtn;
		automaticBtn = ViewFinder.findRequiredView(source, R.id.automatic_btn, "field 'automaticBtn' and method 'onAutoClick'");
		target.automaticBtn = (TextView) ViewFinder.castView(automaticBtn, R.id.automatic_btn, "field 'automaticBtn'", TextView.class);
		// The raw view is kept so unbind can remove its listener after the fragment's field has
		// been nulled.
		automaticBtnView = automaticBtn;
		automaticBtn.setOnClickListener(new UnitsButtonClickListener(target, 0));
		imperialBtn = ViewFinder.findRequiredView(source, R.id.imperial_btn, "field 'imperialBtn' and method 'onImperialClick'");
		target.imperialBtn = (TextView) ViewFinder.castView(imperialBtn, R.id.imperial_btn, "field 'imperialBtn'", TextView.class);
		imperialBtnView = imperialBtn;
		// Index 1 matches onImperialClick, as named in the lookup message above.
		imperialBtn.setOnClickListener(new UnitsButtonClickListener(target, 1));
		metricBtn = ViewFinder.findRequiredView(source, R.id.metric_btn, "field 'metricBtn' and method 'onMetricClick'");
		target.metricBtn = (TextView) ViewFinder.castView(metricBtn, R.id.metric_btn, "field 'metricBtn'", TextView.class);
		metricBtnView = metricBtn;
		metricBtn.setOnClickListener(new UnitsButtonClickListener(target, 2));
	}

	@Override
	public final void unbind() {
		AutomotiveSettingsUnitsFragment target = this.target;
		// A second unbind throws, because the first one sets target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.automaticBtn = null;
		target.imperialBtn = null;
		target.metricBtn = null;

		automaticBtnView.setOnClickListener(null);
		automaticBtnView = null;
		imperialBtnView.setOnClickListener(null);
		imperialBtnView = null;
		metricBtnView.setOnClickListener(null);
		metricBtnView = null;

		// The superclass unbind runs last, after this class's own bindings are released.
		super.unbind();
	}
}
