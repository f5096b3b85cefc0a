/*
 * Shows a settings screen with three legal-document rows and passes a chosen document on to a
 * bound stream. onViewCreated installs an empty DelegateAdapter with one multi-type row delegate,
 * and refreshSettings later fills it. The three rows differ only in title and in the integer (0,
 * 1, 2) given to their LegalTermsClickListener. showLegalDocument wraps the source string in a
 * single-value Observable2, binds it through createBindingChain and subscribes a
 * LegalDocumentCallback that carries the section and title.
 */
package com.sysator.automotive.ui.settings;

import android.os.Bundle;
import android.view.View;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsMultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import ndrive.ConstantFilter;
import ndrive.DelegateAdapter;
import ndrive.Editor;
import ndrive.EnumUtil;
import ndrive.LegalDocumentCallback;
import ndrive.LegalTermsClickListener;
import ndrive.ResourceKey;
import ndrive.Observable2;
import ndrive.Observable3;

public class AutomotiveLegalSettingsFragment extends AutomotiveSettingsFragment {

	@Override
	public final ResourceKey getTitleConfig() {
		return ResourceKey.SETTINGS_ABOUT_LEGAL_TERMS;
	}

	@Override
	public final void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		setToolbarTitle(R.string.settings_about_legal_terms_header);

		List items = new ArrayList<>();
		List adapters = new ArrayList<>();
		adapters.add(new AutomotiveSettingsMultiTypeAdapter(0));
		// The list starts empty, so nothing shows until refreshSettings calls setItems, and that
		// call needs the adapter assigned here.
		adapter = new DelegateAdapter(items, adapters);
		settingsList.setAdapter(adapter);
		EnumUtil.setupRecyclerView(settingsList);
	}

	@Override
	public final void refreshSettings() {
		List items = new ArrayList<>();
		Editor itemEditor = AutomotiveSettingsMultiTypeAdapter.createDefaultItem();
		itemEditor.title = getString(R.string.settings_about_eula_btn);
		// The rows keep this order (terms, privacy policy, notices), each paired with listener
		// index 0, 1 or 2.
		itemEditor.clickListener = new LegalTermsClickListener(this, 0);
		items.add(itemEditor.build());
		itemEditor = AutomotiveSettingsMultiTypeAdapter.createDefaultItem();
		itemEditor.title = getString(R.string.settings_about_privacy_policy_btn);
		itemEditor.clickListener = new LegalTermsClickListener(this, 1);
		items.add(itemEditor.build());
		itemEditor = AutomotiveSettingsMultiTypeAdapter.createDefaultItem();
		itemEditor.title = getString(R.string.settings_about_legal_notices_btn);
		itemEditor.clickListener = new LegalTermsClickListener(this, 2);
		items.add(itemEditor.build());
		// Each refresh replaces the whole list instead of updating rows in place.
		adapter.setItems(items);
	}

	/**
	 * The document's URL is read as a stream before it is bound. The section and title given
	 * here go unchanged to the callback.
	 */
	public final void showLegalDocument(final int licenseSection, final String licenseSource, final ResourceKey titleConfig) {
		Observable2 observable = Observable2.just(licenseSource);
		// The bound stream, not the raw one, is subscribed, so whatever createBindingChain applies
		// sits between the source and the callback.
		Observable3 uncached = (Observable3) createBindingChain().bind(observable);
		uncached.subscribe(new LegalDocumentCallback(this, licenseSection, titleConfig));
	}

}
