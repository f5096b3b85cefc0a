/*
 * Broadcast receiver that acts only on ACTION_MY_PACKAGE_REPLACED, running the update checker's
 * license-guarantee task through the checker's transformer without waiting in onReceive.
 */
package com.sysator.common.services.updates;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sysator.app.Application;

import ndrive.ActionAdapter;
import ndrive.CH0;
import ndrive.LicenseGuaranteeCallable;
import ndrive.Logger4;
import ndrive.LoggerBuilder;
import ndrive.LoggerFactory;
import ndrive.Mq;
import ndrive.UpdateChecker;

public class UpdateReceiver extends BroadcastReceiver {

    public UpdateChecker updateChecker;
    public final Logger4 logger;

    public UpdateReceiver() {
        LoggerBuilder builder = LoggerFactory.create(this);
        builder.enabled = false;
        logger = builder.build();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_MY_PACKAGE_REPLACED)) {
            // Injection supplies updateChecker, which nothing here assigns, so it must come before
            // the read below.
            Application.instance.injectObject(this);
            // goAsync must be called within onReceive; the broadcast then stays open after this
            // method returns, until the pending result is finished.
            final PendingResult pendingResult = goAsync();
            UpdateChecker checker = this.updateChecker;
            // Same callable as GuaranteeLicenseJob, but with 1 instead of 0 as its second
            // argument.
            CH0 single = CH0.b(new LicenseGuaranteeCallable(checker, 1));
            CH0 scheduled = checker.singleTransformer.apply(single);
            // finishes the pending broadcast once the work is done
            ActionAdapter finisher = new ActionAdapter(pendingResult, 13);
            new CH0(new Mq(5, scheduled, finisher, false)).k();
        }
    }
}
