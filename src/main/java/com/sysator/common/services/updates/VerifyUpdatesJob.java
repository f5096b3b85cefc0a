/*
 * Background job that verifies the update files named in its input data and returns the outcome as
 * the worker result. doWork injects dependencies and reads the "files" string array into a list.
 * It wraps an UpdateVerificationTask for that list in a single, runs it through the checker's
 * transformer and a mapping step, and returns the chain's one value.
 */
package com.sysator.common.services.updates;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.sysator.app.Application;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ndrive.CH0;
import ndrive.LH0;
import ndrive.Logger4;
import ndrive.LoggerBuilder;
import ndrive.LoggerFactory;
import ndrive.MapFunction;
import ndrive.ErrorFunction;
import ndrive.RxFunctions;
import ndrive.UpdateChecker;
import ndrive.UpdateVerificationTask;
import ndrive.iO;
import androidx.work.ListenableWorker;

public final class VerifyUpdatesJob extends Worker {
    public UpdateChecker updateChecker;
    public final WorkerParameters parameters;
    public final Logger4 logger;

    public VerifyUpdatesJob(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.parameters = workerParams;
        LoggerBuilder builder = LoggerFactory.create(this);
        builder.enabled = false;
        logger = builder.build();
    }

    @Override
    public final ListenableWorker.Result doWork() {
        final List updateFiles;
        // Must run before updateChecker is read, as this class never assigns that field.
        Application.instance.injectObject(this);
        final String[] files = getInputData().getStringArray("files");
        // A missing "files" entry becomes an empty list, so the task never gets null;
        // Arrays.asList gives a fixed-size view of the array.
        updateFiles = files != null ? Arrays.asList(files) : Collections.emptyList();
        UpdateChecker checker = this.updateChecker;
        CH0 single = CH0.b(new UpdateVerificationTask(checker, updateFiles, 0));
        CH0 mapped = checker.singleTransformer.apply(single).f(new MapFunction(2));
        // An error ends the work with ErrorFunction's value instead of failing the worker.
        return (ListenableWorker.Result) new LH0(new iO(mapped, 4).toObservable().onErrorReturn(new ErrorFunction(16)), RxFunctions.IDENTITY, 1).b();
    }
}
