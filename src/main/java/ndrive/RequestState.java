package ndrive;

public final class RequestState {

    public RequestListener listener;
    public Response response;
    public ServiceLocator2 request;
    public long timestamp;
    /** The request whose outcome is still awaited; outcomes of any other are dropped. */
    public Pending current;
    public RequestDispatcher dispatcher;
    public RequestConfig config;
    public Object tag;
    public Object result;
}
