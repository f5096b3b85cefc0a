package ndrive;

import java.util.List;

/** The chain of a call on its way to the server: the request and the exchange that carries it. */
public class InterceptorChainImpl extends InterceptorChain {
    public final HttpExchange exchange;
    public final ExchangeRequest request;

    public InterceptorChainImpl(List interceptors, int index, ExchangeRequest request, HttpExchange exchange) {
        super(interceptors, index, null);
        this.request = request;
        this.exchange = exchange;
    }
}
