/*
 * Bound service that exposes a RouteBinder and keeps a single-thread executor for its work. A job
 * marks the current binding session: binding creates a fresh job, and unbinding cancels the
 * current one and replaces it, so anything running as a child of the old job is cancelled.
 * Destroying the service closes the executor.
 */
package com.sysator.mi9.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import ndrive.AppInitializer;
import ndrive.Marker2;
import ndrive.RouteBinder;
import ndrive.ServiceExecutor;
import ndrive.WorkerContexts;

public final class RouteFinderService extends Service implements Marker2 {
    public final ServiceExecutor executor;
    public final RouteBinder binder;
    /**
     * This job is replaced on every bind and unbind; volatile makes a reader on another thread see
     * the latest one.
     */
    public volatile CompletableJob routeSession;

    @Override
    public IBinder onBind(Intent intent) {
        routeSession = JobKt.Job(null);
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        AppInitializer initializer = AppInitializer.INSTANCE;
        AppInitializer.INSTANCE.getEventDispatcher().getClass();
        Job session = routeSession;
        // The field is read once into a local, so the null check and the cancel act on the same
        // job even if the field is swapped meanwhile.
        if (session != null) session.cancel(null);
        // A new, uncancelled job is installed at once, so the field never keeps holding the
        // cancelled one.
        routeSession = JobKt.Job(null);
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        executor.close();
        super.onDestroy();
    }

    {
        CoroutineScopeKt.CoroutineScope(WorkerContexts.io);
        // With one thread, submitted tasks run one at a time, in the order they were submitted.
        ExecutorService service = Executors.newSingleThreadExecutor();
        executor = new ServiceExecutor(service);
        binder = new RouteBinder(this);
    }
}
