/*
 * Background job that runs the update checker's license-guarantee task and returns its outcome as
 * the worker result. doWork injects dependencies and wraps a LicenseGuaranteeCallable in a single.
 * It passes that single through the checker's shared transformer and a mapping step, and returns
 * the one value the chain yields.
 */
package com.sysator.common.services.updates;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.sysator.app.Application;

import ndrive.CH0;
import ndrive.ErrorFunction;
import ndrive.RxFunctions;
import ndrive.LH0;
import ndrive.LicenseGuaranteeCallable;
import ndrive.Logger4;
import ndrive.LoggerBuilder;
import ndrive.LoggerFactory;
import ndrive.MapFunction;
import ndrive.UpdateChecker;
import ndrive.iO;
import androidx.work.ListenableWorker;

public final class GuaranteeLicenseJob extends Worker {
    public UpdateChecker updateChecker;
    public final Logger4 logger;

    public GuaranteeLicenseJob(Context context, WorkerParameters parameters) {
        super(context, parameters);
        LoggerBuilder builder = LoggerFactory.create(this);
        builder.enabled = false;
        logger = builder.build();
    }

    @Override
    public final ListenableWorker.Result doWork() {
        // Nothing in this class assigns updateChecker, so injection has to run before the field is
        // read below.
        Application.instance.injectObject(this);
        UpdateChecker checker = this.updateChecker;
        CH0 single = CH0.b(new LicenseGuaranteeCallable(checker, 0));
        CH0 mapped = checker.singleTransformer.apply(single).f(new MapFunction(2));
        // An error ends the work with ErrorFunction's value; a success keeps its own result.
        return (ListenableWorker.Result) new LH0(new iO(mapped, 4).toObservable().onErrorReturn(new ErrorFunction(21)), RxFunctions.IDENTITY, 1).b();
    }
}
