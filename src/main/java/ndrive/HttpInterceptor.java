package ndrive;

/** One step of a call: answers the chain's request, itself or through the rest of the chain. */
public interface HttpInterceptor {
    ExchangeResponse intercept(InterceptorChain chain);
}
