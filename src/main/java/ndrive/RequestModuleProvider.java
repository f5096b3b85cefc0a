package ndrive;

/** Hands out the request the JobExecutor holds, the value most factories of AdRequestComponent take. */
public final class RequestModuleProvider extends ValueProvider {
    public RequestModuleProvider(JobExecutor requestData) {
        super(requestData);
    }
}
