package ndrive;

public final class RequestState {

    public RequestListener listener;
    public Response response;
    public ServiceLocator2 request;
    public long timestamp;
}
