/*
 * JobService that runs each scheduled traffic job as a TrafficJobHandler in a scope built once per
 * service instance. onStartJob returns true, which tells the system the work goes on after the
 * method returns, so the job stays active until jobFinished is called for it. onStopJob passes the
 * scope to LogConfig.cancelScope and returns false, so the system does not reschedule the stopped
 * job.
 */
package com.sysator.mi9.services;

import android.app.job.JobParameters;
import android.app.job.JobService;

import ndrive.ActionBarController;
import ndrive.AppContext;
import ndrive.ConfigValue;
import ndrive.CoroutineLauncher;
import ndrive.DefaultScope;
import ndrive.DefaultScopeHolder;
import ndrive.JobScope;
import ndrive.LogConfig;
import ndrive.TrafficJobHandler;
import ndrive.WorkerContext;

public final class TrafficService extends JobService {
    public final JobScope scope;

    @Override
    public boolean onStartJob(final JobParameters jobParameters) {
        TrafficJobHandler argument = new TrafficJobHandler(this, jobParameters, null);
        CoroutineLauncher.launch(3, null, scope, argument);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        LogConfig.cancelScope(this.scope);
        return false;
    }

    {
        ConfigValue dispatcher = DefaultScopeHolder.defaultScope;
        WorkerContext parent = AppContext.background;
        DefaultScope default_scope = DefaultScope.instance;
        parent.getClass();
        // The scope is built in the instance initializer, so it exists before the system can call
        // onStartJob.
        this.scope = LogConfig.scopeOf(ActionBarController.combine(parent, default_scope));
    }
}
