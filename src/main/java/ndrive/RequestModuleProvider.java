package ndrive;

/** Hands out the request the JobExecutor holds, the value most factories of AdRequestComponent take. */
public final class RequestModuleProvider implements Supplier {
    public final JobExecutor requestData;

    public RequestModuleProvider(JobExecutor requestData) {
        this.requestData = requestData;
    }

    @Override
    public final Object get() {
        return this.requestData.value;
    }
}
