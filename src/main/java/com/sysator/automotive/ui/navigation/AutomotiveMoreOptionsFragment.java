/*
 * Dialog offering route overview and stop navigation, with one cancel button added below them.
 * Each option handler requests dismissal and then sends the parent a Bundle holding a single true
 * flag under its own key. The parent tells the two choices apart by which key is present.
 */
package com.sysator.automotive.ui.navigation;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog;

import java.util.Collections;
import java.util.List;

import ndrive.DialogButton;
import ndrive.FragmentConfig;

public class AutomotiveMoreOptionsFragment extends AutomotiveAbstractDialog {
	@BindView(R.id.dialog_container_for_buttons)
	LinearLayout containerForOptions;
	
	@Override
	public final int getContentLayoutId() {
		return R.layout.automotive_more_options_fragment;
	}
	
	@OnClick
	public void onRouteOverviewClick() {
		this.requestDismiss();
		Bundle result = new Bundle();
		result.putBoolean("route_overview", true);
		returnResultToParent(result);
	}
	
	@OnClick
	public void onStopNavigationClick() {
		this.requestDismiss();
		Bundle result = new Bundle();
		result.putBoolean("stop_navigation", true);
		returnResultToParent(result);
	}
	
	
	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		// The cancel button is the only option item added here, and it is given a null action.
		List<DialogButton> optionItems = Collections
				.singletonList(new DialogButton(getString(R.string.cancel_btn_uppercase), null));
		addOptionButtons(containerForOptions, optionItems);
	}
	
	@Override
	public final FragmentConfig createDefaultSettings() {
		return new FragmentConfig(Boolean.TRUE, 9, null);
	}
}
