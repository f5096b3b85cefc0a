/*
 * Full-screen dialog that shows the progress and outcome of sending support feedback. One saved
 * status field chooses the icon, title, subtitle and OK icon, and a presenter factory is
 * registered before creation. Pressing OK dismisses the dialog and returns whether sending
 * succeeded to the parent.
 */
package com.sysator.ui.support;

import android.os.Bundle;

import com.evernote.android.state.State;
import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.fragments.FullScreenDialogFragment;

import ndrive.FeedbackStatus;
import ndrive.FeedbackPresenter;
import ndrive.ResourceKey;
import ndrive.TaskRunnable;

public class FeedbackProcessingFragment extends FullScreenDialogFragment<FeedbackPresenter> {

    @State
    FeedbackStatus status = FeedbackStatus.WORKING;

    @Override
    public final ResourceKey getTitleConfig() {
        return null;
    }

    @Override
    public final int getResultIconRes() {
        // Any status other than SUCCESS, WORKING included, gets the error icon.
        return status == FeedbackStatus.SUCCESS ? R.drawable.ic_feedback_correct : R.drawable.ic_feedback_error;
    }

    @Override
    public final int getTitleRes() {
        // Switches on the enum's ordinal, so the texts follow FeedbackStatus declaration order;
        // reordering the enum changes which text shows. Ordinals 2 and 3 share the error title,
        // and every other ordinal gets the progress title.
        switch (status.ordinal()) {
            case 1:
                return R.string.support_feedback_success_title;
            case 2:
            case 3:
                return R.string.support_feedback_error_title;
            default:
                return R.string.support_feedback_progress_title;
        }
    }

    @Override
    public final int getSubtitleRes() {
        switch (status.ordinal()) {
            case 1:
                return R.string.support_feedback_success_msg;
            case 2:
                return R.string.support_feedback_error_msg;
            case 3:
                // Ordinal 3 keeps the error title but asks the user to get an internet connection.
                return R.string.no_internet_connection_call_to_action;
            default:
                return R.string.support_feedback_progress_msg;
        }
    }

    @Override
    public final int getOkIconRes() {
        return status == FeedbackStatus.SUCCESS ? R.drawable.ic_full_screen_success_btn : R.drawable.ic_full_screen_error_btn;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The factory is set before the superclass onCreate runs.
        setPresenterFactory(new TaskRunnable(this, 9));
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onOkClicked() {
        requestDismiss();
        final Bundle result = new Bundle();
        // The parent gets true only for SUCCESS; a dialog closed while WORKING reports false.
        result.putBoolean("result", status == FeedbackStatus.SUCCESS);
        returnResultToParent(result);
    }
}
