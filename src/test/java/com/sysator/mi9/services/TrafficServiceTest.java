package com.sysator.mi9.services;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.job.JobParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowJobService;
import org.robolectric.shadows.ShadowLooper;

/** A run of the traffic refresh job: its work is launched and finishes the job, asking no reschedule. */
@RunWith(RobolectricTestRunner.class)
public class TrafficServiceTest {

    @Test
    public void trafficJobRunFinishesTheJob() throws Exception {
        TrafficService service = Robolectric.buildService(TrafficService.class).create().get();
        assertTrue(service.onStartJob((JobParameters) null));
        ShadowJobService shadow = Shadows.shadowOf(service);
        for (int i = 0; i < 1500 && !shadow.getIsJobFinished(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(shadow.getIsJobFinished());
        assertFalse(shadow.getIsRescheduleNeeded());
    }
}
