/*
 * Shows a wrong-way driving dialog whose layout and title both switch on the ordinal of the
 * WdwWarningType argument. When the arguments carry an id, a feedback area with confirm and reject
 * containers is shown. The two choices exclude each other; they are kept in saved flags and
 * mirrored onto the containers' selected state. Dismissing sends the chosen feedback for that id
 * through the controller's session, if a choice was made, then cancels the notification and closes
 * the dialog.
 */
package com.sysator.ui.wdw;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;
import butterknife.Optional;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;

import ndrive.CitsEventProcessor;
import ndrive.PresenterBinding;
import ndrive.PresenterFragment;
import ndrive.ResourceKey;
import ndrive.WdwWarningType;
import ndrive.WdwDialogPresenter;
import ndrive.WdwWarningController;

/**
 * The layout and type come from the WdwWarningType in argument "wdwEvent". A non-null "wdwId" turns
 * on the confirm or reject feedback choice.
 */
@PresenterBinding(WdwDialogPresenter.class)
public final class WdwDialogFragment extends PresenterFragment<WdwDialogPresenter> {
    /**
     * Set in onViewCreated from the inflated layout, and null when the layout lacks them. The
     * click handlers check for that.
     */
    public ViewGroup confirmButtonContainer;
    public ViewGroup rejectButtonContainer;

    /**
     * Saved with instance state, so a choice survives recreation and is reapplied to the
     * containers in onViewCreated.
     */
    @State private boolean rejectSelected;

    /** The state saver reads and writes the private field through these. */
    public boolean getRejectSelected() { return rejectSelected; }

    public void setRejectSelected(boolean value) { rejectSelected = value; }
    @State private boolean confirmSelected;

    /** The state saver reads and writes the private field through these. */
    public boolean getConfirmSelected() { return confirmSelected; }

    public void setConfirmSelected(boolean value) { confirmSelected = value; }

    @Override
    public final int getLayoutResId() {
        try {
            String string = "wdwEvent";

            Bundle arguments = requireArguments();

            // A missing argument leaves warningType null, so ordinal() throws
            // NullPointerException. A value of another type throws ClassCastException.
            WdwWarningType warningType = (WdwWarningType) arguments.getSerializable(string);

            // The mapping is keyed on ordinal, so reordering WdwWarningType constants silently
            // changes the layout. 0 is the wrong-way driver, 1 is stopped, and 2 and 3 are nearby.
            // Other values throw. getType must keep the same mapping.
            switch (warningType.ordinal()) {
                case 0:
                    return R.layout.wdw_iamwwd_dialog_fragment;
                case 2:
                case 3:
                    return R.layout.wdw_nearby_dialog_fragment;
                case 1:
                    return R.layout.wdw_iamwwd_stopped_dialog_fragment;
                default:
                    throw new Exception("Unexpected Warning Type. The warning Type was " + warningType.name());
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final ResourceKey getTitleConfig() {
        try {
            WdwWarningType warningType = (WdwWarningType) requireArguments().getSerializable("wdwEvent");
            // Uses the same ordinal cases as getLayoutResId, so the layout and the title agree;
            // ordinal 1 gets the follow-steps title.
            switch (warningType.ordinal()) {
                case 0:
                    return ResourceKey.WDW_IAM_WRONG_WAY_DRIVER;
                case 2:
                case 3:
                    return ResourceKey.WDW_WRONG_WAY_DRIVER_NEARBY;

                case 1:
                    return ResourceKey.WDW_FOLLOW_THESE_STEPS;

                default:
                    throw new Exception("Unexpected Warning Type. The warning Type was " + warningType.name());
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @OnClick
    public final void dismissClicked() {
        Bundle arguments = requireArguments();
        String wdwId = arguments.getString("wdwId");

        // Feedback is sent only when there is an id and a choice. Confirm sends true and reject
        // sends false, with confirmSelected checked first. With neither selected, nothing is sent.
        if (wdwId != null) {
            if (confirmSelected) {
                WdwWarningController wdwWarningController = getPresenter().warningController;
                if (wdwWarningController == null) {
                    wdwWarningController = null;
                }

                ((CitsEventProcessor) wdwWarningController.session).createTrailsFlow(wdwId, true).subscribe();
            } else {
                if (rejectSelected) {
                    WdwWarningController wdwWarningController = getPresenter().warningController;
                    if (wdwWarningController == null) {
                        wdwWarningController = null;
                    }

                    ((CitsEventProcessor) wdwWarningController.session).createTrailsFlow(wdwId, false).subscribe();
                }
            }
        }

        // The notification is cancelled and the dialog dismissed whether or not feedback was sent.
        WdwWarningController wdwWarningController = getPresenter().warningController;
        if (wdwWarningController == null) {
            wdwWarningController = null;
        }
        wdwWarningController.cancelNotification();
        requestDismiss();
    }

    @Optional
    @OnClick
    public final void onConfirmClicked() {
        // Selecting confirm clears reject in both the view and the flag, so at most one choice
        // stays selected. A missing container only skips the view update, not the flag.
        ViewGroup container = confirmButtonContainer;
        if (container != null) {
            container.setSelected(true);
        }
        confirmSelected = true;

        container = rejectButtonContainer;
        if (container != null) {
            container.setSelected(false);
        }
        rejectSelected = false;
    }

    @Optional
    @OnClick
    public final void onRejectClicked() {
        // The mirror of onConfirmClicked: reject is selected and confirm is cleared.
        ViewGroup container = confirmButtonContainer;
        if (container != null) {
            container.setSelected(false);
        }
        confirmSelected = false;

        container = rejectButtonContainer;
        if (container != null) {
            container.setSelected(true);
        }
        rejectSelected = true;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ViewGroup container;
        ViewGroup dismiss;

        super.onViewCreated(view, bundle);
        // The feedback area is shown only when an id was passed, which is the same condition
        // dismissClicked uses for sending feedback.
        boolean area = requireArguments().getString("wdwId") != null;

        container = view.findViewById(R.id.feedback_wdw);
        if (container != null) {
            container.setVisibility(area ? View.VISIBLE : View.GONE);
        }

        // The saved flags are reapplied before the containers are stored, which restores the
        // selection after recreation.
        dismiss = view.findViewById(R.id.reject_button_container_wdw_feedback);
        if (dismiss != null) {
            dismiss.setSelected(rejectSelected);
        } else {
            dismiss = null;
        }
        rejectButtonContainer = dismiss;

        container = view.findViewById(R.id.confirm_button_container_wdw_feedback);
        if (container != null) {
            container.setSelected(confirmSelected);
        } else {
            container = null;
        }
        confirmButtonContainer = container;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
