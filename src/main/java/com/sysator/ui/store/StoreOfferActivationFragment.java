/*
 * Shows a dialog suggesting product activation. Confirm dismisses the dialog and navigates by the
 * "activation_type" argument: VOICE opens SettingsFragmentBase, LOCATOR opens
 * LocatorsSelectionListFragment, and any other value, including a missing one, opens
 * GeneralSettingsFragment. Cancel only dismisses the dialog.
 */
package com.sysator.ui.store;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.fragments.NDialogFragment;
import com.sysator.ui.settings.LocatorsSelectionListFragment;

import ndrive.GeneralSettingsFragment;
import ndrive.OfferType;
import ndrive.SettingsFragmentBase;

public class StoreOfferActivationFragment extends NDialogFragment
{
    @BindView(R.id.message) TextView message;

    @Override public final int getContentLayoutRes()
    {
        return R.layout.dialog_message;
    }

    @Override public final Integer getSecondaryLayoutRes()
    {
        return null;
    }

    @Override public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        loadImage(R.drawable.downloads_activation_msg);
        setTitleRes(R.string.product_activation_tip_title);
        message.setText(R.string.product_activation_tip_msg);
        setConfirmTextRes(R.string.yes_btn_uppercase);
        setCancelTextRes(R.string.not_now_btn_uppercase);
    }

    @Override public final void onConfirm()
    {
        requestDismiss();

        // getSerializable returns null when the key is absent, which falls through to the settings
        // branch. A value that is not an OfferType throws ClassCastException.
        final OfferType offerType = (OfferType) getArguments().getSerializable("activation_type");

        if (offerType == OfferType.VOICE) navigateTo(null, SettingsFragmentBase.class);
        else if (offerType == OfferType.LOCATOR) navigateTo(null, LocatorsSelectionListFragment.class);
        else navigateTo(null, GeneralSettingsFragment.class);
    }

    @Override public final void onCancel()
    {
        requestDismiss();
    }
}
