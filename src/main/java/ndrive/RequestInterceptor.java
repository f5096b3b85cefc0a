package ndrive;

/** One step of a request's way out: it answers the request, or passes it on through the chain. */
public interface RequestInterceptor {
    /** The chain is an InterceptorChain. */
    HttpResponse intercept(RequestInterceptorChain chain);
}
