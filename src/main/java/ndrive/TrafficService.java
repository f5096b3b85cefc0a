/*
 * start() gets the scheduler from the application context and checks all pending jobs in a single
 * pass. Only when none of them matches does it build and schedule a periodic job that needs some
 * network, of any type.
 */
package ndrive;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the traffic refresh job (com.sysator.mi9.services.TrafficService) scheduled: start() adds it
 * once, marked by its extras key, under a job id no other pending job uses.
 */
public final class TrafficService {
    public static final String JOB_KEY = "com.sysator.mi9.services.TrafficService";

    public final Context context;

    public TrafficService(Context context) {
        this.context = context;
    }

    public final void start() {
        JobScheduler scheduler = (JobScheduler) context.getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler == null) {
            // With no scheduler service, nothing is scheduled and no error is raised.
            return;
        }
        List<JobInfo> pending = scheduler.getAllPendingJobs();
        ArrayList<Integer> usedIds = new ArrayList<>();
        for (JobInfo job : pending) {
            // The same test as PermissionChecker.findTrafficServiceJobId: already scheduled.
            if (job.getExtras().getString(JOB_KEY) != null) {
                return;
            }
            usedIds.add(job.getId());
        }
        // Picks the lowest positive id not yet taken: with pending ids 1, 2 and 4, the loop stops
        // at 3.
        int id = 1;
        while (usedIds.contains(id)) {
            id++;
        }
        PersistableBundle extras = new PersistableBundle();
        extras.putString(JOB_KEY, JOB_KEY);
        // The period is the shortest one the platform accepts.
        JobInfo job = new JobInfo.Builder(id, new ComponentName(context, com.sysator.mi9.services.TrafficService.class))
                .setExtras(extras)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPeriodic(JobInfo.getMinPeriodMillis())
                .build();
        scheduler.schedule(job);
    }
}
