package ndrive;

/**
 * The request's handler binding for the load dependencies. No file tells what it hands out: get()
 * refuses.
 */
public final class RequestHandlerFactory implements Supplier {
    public final JobExecutor requestData;

    public RequestHandlerFactory(JobExecutor requestData) {
        this.requestData = requestData;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("RequestHandlerFactory has no binding");
    }
}
