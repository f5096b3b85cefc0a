package ndrive;

import retrofit2.Call;
import retrofit2.Converter;

/**
 * A service method whose calls go over HTTP: the request spec, the call factory and the response
 * body converter its calls are made with. A subclass adapts each call to what the method returns.
 */
public abstract class HttpServiceMethod {
    public final ServiceRequestSpec requestSpec;
    public final okhttp3.Call.Factory caller;
    public final Converter converter;

    public HttpServiceMethod(ServiceRequestSpec requestSpec, okhttp3.Call.Factory caller, Converter converter) {
        this.requestSpec = requestSpec;
        this.caller = caller;
        this.converter = converter;
    }

    /** Adapts the call made with these args to the method's return. */
    public abstract Object a(Call call, Object[] args);
}
