/*
 * Content provider whose initialization only sets up ObservableFactory with the given context.
 */
package com.sysator.mi9.receivers;

import android.content.Context;

import ndrive.BaseProvider2;
import ndrive.ObservableFactory;

public final class OnboardProvider extends BaseProvider2 {
    @Override
    public void initialize(Context context) {
        ObservableFactory.setUp(context);
    }
}
