/*
 * Content provider whose initialization only sets up ObservableFactory with the provider's
 * context.
 */
package com.sysator.mi9.receivers;

import android.content.Context;

import ndrive.BaseProvider2;
import ndrive.ObservableFactory;

public final class NDriveContentProvider extends BaseProvider2 {
    @Override
    public void initialize(Context context) {
        ObservableFactory.setUp(context);
    }
}
