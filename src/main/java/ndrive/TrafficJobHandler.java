package ndrive;

import android.app.job.JobParameters;
import android.app.job.JobService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The work of one run of the traffic refresh job (com.sysator.mi9.services.TrafficService),
 * launched in the service's scope. Nothing in the app's code refreshes traffic from here (the
 * engine keeps its own traffic connections, see TrafficManagerState), so the run finishes the job
 * at once and asks for no reschedule; the job stays periodic.
 */
public final class TrafficJobHandler implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final JobService service;
    public final JobParameters params;

    public TrafficJobHandler(JobService service, JobParameters params, Continuation<? super Unit> completion) {
        this.service = service;
        this.params = params;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        service.jobFinished(params, false);
        return Unit.INSTANCE;
    }
}
