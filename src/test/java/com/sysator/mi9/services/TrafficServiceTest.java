/*
 * Launches the app and finds the pending JobScheduler job whose service is TrafficService, which
 * must be periodic. It then creates the service directly and calls onStartJob with null
 * parameters. The shadow is polled until the service reports jobFinished, and the run must not ask
 * for a reschedule.
 */
package com.sysator.mi9.services;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;

import com.kartatech.karta.gps.fr.AppHost;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowJobService;
import org.robolectric.shadows.ShadowLooper;

/** The boot schedules the periodic traffic refresh job; a run launches its work and finishes the job, asking no reschedule. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TrafficServiceTest {

    @Test
    public void trafficJobRunFinishesTheJob() throws Exception {
        AppHost.launch();
        List<JobInfo> jobs = ((JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
        JobInfo traffic = null;
        for (JobInfo job : jobs) {
            // If several jobs name the service, the last one is kept. If none does, traffic stays
            // null and the next line throws.
            if (job.getService().getClassName().equals(TrafficService.class.getName())) {
                traffic = job;
            }
        }
        assertTrue(traffic.isPeriodic());
        TrafficService service = Robolectric.buildService(TrafficService.class).create().get();
        // A true return means the work goes on asynchronously and the service calls jobFinished
        // itself later.
        assertTrue(service.onStartJob((JobParameters) null));
        ShadowJobService shadow = Shadows.shadowOf(service);
        // At most 1500 passes of 10 ms while the work runs off the main thread.
        for (int i = 0; i < 1500 && !shadow.getIsJobFinished(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(shadow.getIsJobFinished());
        // The shadow records the reschedule flag that was passed to jobFinished.
        assertFalse(shadow.getIsRescheduleNeeded());
    }
}
