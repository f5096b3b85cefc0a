/*
 * Lets the user choose whether a route avoids tolls, highways and ferries, and returns that choice
 * to the caller. onViewCreated adds a single Done button and presets the three switches from the
 * "route_options" argument. dismissWithResult reads the switches into a new RouteOptions, returns
 * it under "changed" and closes the dialog.
 */
package com.sysator.automotive.ui.details;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog;

import java.util.Collections;

import ndrive.DialogButton;
import ndrive.RouteFlags;
import ndrive.RouteOptions;

public class AutomotiveAvoidsFragment extends AutomotiveAbstractDialog {

    @BindView(R.id.dialog_container_for_buttons) LinearLayout containerForOptions;
    @BindView(R.id.switch_avoid_tolls) SwitchCompat switchAvoidTolls;
    @BindView(R.id.switch_avoid_highways) SwitchCompat switchAvoidHighways;
    @BindView(R.id.switch_avoid_ferry) SwitchCompat switchAvoidFerry;

    /**
     * Both parameters are ignored, so whatever triggers the dismissal, the current switch states
     * are returned. The bundle goes back to the parent before the dismissal is requested.
     */
    @Override
    public final void dismissWithResult(int result, String value) {
        Bundle data = new Bundle();
        // The flags are passed to RouteFlags in the order ferry, highways, tolls, with 3 and 0 as
        // fixed extra arguments.
        data.putSerializable("changed",
                new RouteOptions(
                        3,
                        new RouteFlags(
                                Boolean.valueOf(switchAvoidFerry.isChecked()),
                                Boolean.valueOf(switchAvoidHighways.isChecked()),
                                Boolean.valueOf(switchAvoidTolls.isChecked()),
                                0)));
        returnResultToParent(data);
        requestDismiss();
    }

    @Override
    public final int getContentLayoutId() {
        return R.layout.automotive_avoids_fragment;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        addOptionButtons(containerForOptions, Collections.singletonList(new DialogButton(getString(R.string.done_btn_uppercase), null)));

        // getArguments() must be set or this throws. When "route_options" is missing, the switches
        // keep their layout defaults.
        RouteOptions defaultOption = (RouteOptions) getArguments().getSerializable("route_options");

        if (defaultOption != null) {
            // Comparing by value with Boolean.TRUE makes a null flag read as off. Flags
            // written above come from Boolean.valueOf, which returns that same instance for true.
            switchAvoidTolls.setChecked(Boolean.TRUE.equals(defaultOption.allows.tolls));
            switchAvoidHighways.setChecked(Boolean.TRUE.equals(defaultOption.allows.motorways));
            switchAvoidFerry.setChecked(Boolean.TRUE.equals(defaultOption.allows.ferries));
        }
    }
}
