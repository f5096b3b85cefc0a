/*
 * Shows a warning dialog before a hidden offer is discarded, with an image, a title and a message.
 * The confirm button, labelled with the "no" text, only closes the dialog. The cancel button,
 * labelled "discard", dismisses the dialog through the fragment stack. If the arguments carry a
 * "transition" parcelable, it then applies that transition with checkRequired switched off.
 */
package com.sysator.ui.store;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.fragments.FragmentTransition$Transition;
import com.sysator.ui.common.fragments.NDialogFragment;

import ndrive.FragmentManagerWrapper;

public class StoreHiddenOfferDismissFragment extends NDialogFragment
{
    @BindView(R.id.message) TextView message;

    @Override public final int getContentLayoutRes()
    {
        return R.layout.dialog_message;
    }

    @Override public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        loadImage(R.drawable.downloads_discard_offer_msg);
        setTitleRes(R.string.discard_offer_warning_title);
        message.setText(R.string.discard_offer_warning_msg);
        // The labels are swapped from their usual roles: onConfirm backs out and onCancel goes
        // ahead.
        setConfirmTextRes(R.string.no_btn_uppercase);
        setCancelTextRes(R.string.discard_btn_uppercase);
    }

    @Override public final void onConfirm()
    {
        requestDismiss();
    }

    @Override public final void onCancel()
    {
        ((FragmentManagerWrapper) fragmentStack).dismiss(getTag(), false);

        // getArguments must not be null. A missing "transition" key yields null, and then only the
        // dismissal happens.
        final FragmentTransition$Transition redirection = (FragmentTransition$Transition) getArguments().getParcelable("transition");
        if (redirection != null)
        {
            // The flag is cleared before the transition is applied, and the transition runs only
            // after this dialog has been dismissed.
            redirection.checkRequired = false;
            ((FragmentManagerWrapper) fragmentStack).applyTransition(redirection);
        }
    }

    @Override public final Integer getSecondaryLayoutRes()
    {
        return null;
    }
}
