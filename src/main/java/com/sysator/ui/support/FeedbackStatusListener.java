/*
 * Turns the true/false outcome of a feedback submission into a status on the processing fragment
 * and then asks that fragment to show it. A false outcome is split by connectivity: offline gives
 * NO_NETWORK, otherwise ERROR.
 */
package com.sysator.ui.support;

import ndrive.FeedbackStatus;
import ndrive.PairCallback;

public final class FeedbackStatusListener implements PairCallback {
    @Override
    public final void accept( Object target, Object value ) {
        FeedbackProcessingFragment feedbackProcessingFragment = (FeedbackProcessingFragment) target;
        // The value must be a non-null Boolean, because unboxing null throws a
        // NullPointerException.
        if (((Boolean) value).booleanValue()) {
            feedbackProcessingFragment.status = FeedbackStatus.SUCCESS;
        } else if (!feedbackProcessingFragment.locationProvider.isOnline()) {
            feedbackProcessingFragment.status = FeedbackStatus.NO_NETWORK;
        } else {
            feedbackProcessingFragment.status = FeedbackStatus.ERROR;
        }
        feedbackProcessingFragment.showResult();
    }
}
