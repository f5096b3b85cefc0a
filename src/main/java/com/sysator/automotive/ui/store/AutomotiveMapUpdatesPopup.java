/*
 * Asks the user whether to open product updates, using a dialog with a title, a message and two
 * buttons. Only the yes button carries an action string. When the dialog is dismissed with that
 * action, it navigates to the updates screen and dismisses everything above the bottom fragment.
 * Any other action only runs the base dismissal.
 */
package com.sysator.automotive.ui.store;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog;

import ndrive.DialogButton;
import ndrive.FragmentConfig;
import ndrive.ListUtils;
import ndrive.StringUtils2;
import ndrive.TransitionMode;

public final class AutomotiveMapUpdatesPopup extends AutomotiveAbstractDialog {

    @BindView(R.id.dialog_title) public TextView txtTitle;
    @BindView(R.id.dialog_subtitle) public TextView txtSubTitle;
    @BindView(R.id.dialog_container_for_buttons) public LinearLayout containerForButtons;

    @Override
    public void dismissWithResult(int code, String dialogAction) {
        super.dismissWithResult(code, dialogAction);

        // The base dismissal has already run; navigation follows only when the action equals the
        // yes button's string.
        if (StringUtils2.areEqual(dialogAction, "yes_pressed")) {
            navigateWithMode(AutomotiveUpdatesFragment.class, null, TransitionMode.DISMISS_ALL_BUT_BOTTOM);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.automotive_n_dialog_message;
    }

    @Override
    @SuppressWarnings("CheckReturnValue")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.txtTitle.setText(getString(R.string.product_updates_available_title));
        this.txtSubTitle.setText(getString(R.string.product_updates_available_msg));
        // Buttons are added in list order: cancel first, with a null action, then yes, with the
        // action that dismissWithResult checks for.
        this.addOptionButtons(this.containerForButtons,
                ListUtils.listOf(new DialogButton[]{
                        new DialogButton(getString(R.string.cancel_btn_uppercase), null),
                        new DialogButton(getString(R.string.yes_btn_uppercase), "yes_pressed")
                })
        );
    }

    @Override
    public FragmentConfig createDefaultSettings() {
        return new FragmentConfig(Boolean.TRUE, 9, null);
    }
}
