/*
 * Options dialog for the route planner whose three actions each dismiss the dialog and send the
 * parent a Bundle holding one boolean flag set to true. The view binding attaches those handlers
 * to their views. A single cancel button is offered, and the debug entry is shown only when a
 * configuration flag allows it.
 */
package com.sysator.automotive.ui.route_planner;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog;

import java.util.Collections;

import ndrive.ConfigFlags;
import ndrive.DialogButton;

public class AutomotiveRoutePlannerOptionsDialog extends AutomotiveAbstractDialog {

    @BindView(R.id.debug_options)
    protected View debugOptions;

    @Override
    public final int getContentLayoutId() {
        return R.layout.automotive_route_planner_options_dialog;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // GONE rather than INVISIBLE, so the hidden debug row takes no space in the layout.
        debugOptions.setVisibility(ConfigFlags.getBoolean(R.bool.moca_startdemo_enabled) ? View.VISIBLE : View.GONE);
        setOptions(Collections.singletonList(new DialogButton(getString(R.string.cancel_btn_uppercase), null)));
    }

    @OnClick
    public void reverseDirectionClick() {
        // Only the Bundle key differs between the three handlers: 'reverse_direction' here, and
        // 'change_origin' and 'start_demo' below, each dismissing before the result is returned.
        requestDismiss();
        Bundle bundle = new Bundle();
        bundle.putBoolean("reverse_direction", true);
        returnResultToParent(bundle);
    }

    @OnClick
    public void editStartPointClick() {
        requestDismiss();
        Bundle bundle = new Bundle();
        bundle.putBoolean("change_origin", true);
        returnResultToParent(bundle);
    }

    @OnClick
    public void startDemoClick() {
        requestDismiss();
        Bundle bundle = new Bundle();
        bundle.putBoolean("start_demo", true);
        returnResultToParent(bundle);
    }
}
