/*
 * Sends one emitted value to a fragment, with the mode fixed at construction choosing what
 * happens. Mode 0 pushes search text into a help center fragment and mode 1 toggles its text
 * buttons. Any other mode feeds the send-feedback enable state.
 */
package com.sysator.ui.support;

import android.view.View;

import ndrive.Acceptor;
import ndrive.PresenterFragment;

public final class FragmentValueConsumer implements Acceptor {

    public final int mode;
    public final PresenterFragment target;

    public FragmentValueConsumer(PresenterFragment target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {

        switch (mode) {
            case 0:
                String text = (String) value;
                ( ( HelpCenterFragment ) this.target ).searchTextSubject.onNext( text );
                break;
            case 1:
                Boolean visible = (Boolean) value;
                ( ( HelpCenterFragment ) this.target ).textButtons.setVisibility( visible.booleanValue() ? View.GONE : View.VISIBLE );
                break;
            // Every mode other than 0 and 1 lands here, so the target must then be a
            // SendFeedbackFragment or the cast fails; SendFeedbackFragment subscribes with mode 2.
            default:
                Boolean enabled = (Boolean) value;
                ( ( SendFeedbackFragment ) this.target ).canSendSubject.onNext( enabled );
                break;
        }
    }
}
