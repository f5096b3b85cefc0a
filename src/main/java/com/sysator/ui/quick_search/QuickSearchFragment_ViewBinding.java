/*
 * Binds QuickSearchFragment's views and click handlers from an inflated layout, and releases them
 * on unbind. The constructor finds each required view by id and fills the fragment's fields. It
 * then installs QuickSearchClickListener instances, indexed 0 to 2, on the microphone, the
 * clear-text button and the extended search area. unbind reverses all of this, and only once.
 */
package com.sysator.ui.quick_search;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.common.services.advertisement.NBanner;
import com.sysator.ui.common.views.SearchEditText;

import ndrive.QuickSearchClickListener;
import ndrive.ViewFinder;

public class QuickSearchFragment_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, so a second call to unbind throws.
	 */
	public QuickSearchFragment target;
	/**
	 * Views that carry click listeners are held here so unbind can detach them; the clear button
	 * and the extended area have no field on the fragment.
	 */
	public View microphoneView;
	public View clearTextView;
	public View extendedAreaView;

	public QuickSearchFragment_ViewBinding(QuickSearchFragment target, View source) {
		this.target = target;
		// Every lookup is required, and a missing id fails with the description string that names
		// the field or method the view serves.
		target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.searchBox = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.search_box, "field 'searchBox'"), R.id.search_box, "field 'searchBox'", SearchEditText.class);
		View view = ViewFinder.findRequiredView(source, R.id.microphone, "field 'microphone' and method 'onMicrophoneClick'");
		target.microphone = view;
		microphoneView = view;
		view.setOnClickListener(new QuickSearchClickListener(target, 0));
		target.textButtons = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.text_buttons, "field 'textButtons'"), R.id.text_buttons, "field 'textButtons'", ViewGroup.class);
		target.emptyTextFragmentContainer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.empty_text_fragment, "field 'emptyTextFragmentContainer'"), R.id.empty_text_fragment, "field 'emptyTextFragmentContainer'", ViewGroup.class);
		target.waitingSpinner = ViewFinder.findRequiredView(source, R.id.waiting_spinner, "field 'waitingSpinner'");
		target.nBanner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.nbanner, "field 'nBanner'"), R.id.nbanner, "field 'nBanner'", NBanner.class);
		view = ViewFinder.findRequiredView(source, R.id.clear_text_btn, "method 'onClearTextClick'");
		clearTextView = view;
		view.setOnClickListener(new QuickSearchClickListener(target, 1));
		view = ViewFinder.findRequiredView(source, R.id.search_box_extended_area, "method 'onExtendedSearchBoxAreaClicked'");
		extendedAreaView = view;
		view.setOnClickListener(new QuickSearchClickListener(target, 2));
	}

	@Override
	public final void unbind() {
		QuickSearchFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		target.toolbar = null;
		target.searchBox = null;
		target.microphone = null;
		target.textButtons = null;
		target.emptyTextFragmentContainer = null;
		target.waitingSpinner = null;
		target.nBanner = null;
		// Removing the listeners stops these views from holding the fragment after unbind.
		microphoneView.setOnClickListener(null);
		microphoneView = null;
		clearTextView.setOnClickListener(null);
		clearTextView = null;
		extendedAreaView.setOnClickListener(null);
		extendedAreaView = null;
	}
}
