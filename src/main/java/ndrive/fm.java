package ndrive;

import retrofit2.CallAdapter;

/** A Retrofit call adapter; f adapts a call. */
public interface fm extends CallAdapter {
    default Object f(Hl0 call) {
        return adapt(call);
    }
}
