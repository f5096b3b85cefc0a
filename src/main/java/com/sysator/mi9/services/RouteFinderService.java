package com.sysator.mi9.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ndrive.AppContext;
import ndrive.AppInitializer;
import ndrive.CancelableTask;
import ndrive.JobFactory;
import ndrive.LogConfig;
import ndrive.Marker2;
import ndrive.RouteBinder;
import ndrive.ServiceExecutor;
import ndrive.SessionJob;

public final class RouteFinderService extends Service implements Marker2 {
    public final ServiceExecutor executor;
    public final RouteBinder binder;
    /**
     * Volatile so that a replaced session is seen by any thread that reads this field.
     */
    public volatile SessionJob routeSession;

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind starts with a fresh session job.
        routeSession = JobFactory.create();
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        AppInitializer initializer = AppInitializer.instance;
        AppInitializer.eventDispatcher.getClass();
        // The field is read once into a local so that the null check and the cancel act on the
        // same session. A new job replaces it afterwards, so the field is never left null.
        CancelableTask session = routeSession;
        if (session != null) session.cancel(null);
        routeSession = JobFactory.create();
        return super.onUnbind(intent);
    }

    {
        LogConfig.scopeOf(AppContext.background);
        // A single thread runs the tasks one at a time, in the order they were submitted.
        ExecutorService service = Executors.newSingleThreadExecutor();
        executor = new ServiceExecutor(service);
        binder = new RouteBinder(this);
    }
}
